/*
 * Suspend function object that forwards its stored uri and event to the owner's repository
 * processEvent and returns Unit; a null owner throws.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class ProcessEventSuspendLambda(
    val owner: InputRepositoryHolder?,
    val uri: Uri?,
    val event: InputEvent?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner!!.repository.processEvent(uri, event)
        return Unit
    }
}
