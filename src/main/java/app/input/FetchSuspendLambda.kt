/*
 * Suspend function object that returns the owner's repository fetch result; invoke throws if owner
 * is null.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(
    val owner: InputRepositoryHolder?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner!!.repository.fetch()
    }
}
