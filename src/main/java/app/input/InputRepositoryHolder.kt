package app.input

import android.net.Uri
import android.view.InputEvent

/** Owner of the repository that the suspend lambdas in this package call. */
class InputRepositoryHolder(val repository: Repository) {

    interface Repository {
        suspend fun fetch(): Any?

        suspend fun processEvent(uri: Uri?, event: InputEvent?)

        suspend fun processUri(uri: Uri?)
    }
}
