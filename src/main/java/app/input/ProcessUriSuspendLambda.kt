/*
 * Suspend function object that hands its stored uri to the owner's repository processUri and
 * returns Unit; a null owner throws.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class ProcessUriSuspendLambda(
    val owner: InputRepositoryHolder?,
    val uri: Uri?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner!!.repository.processUri(uri)
        return Unit
    }
}
