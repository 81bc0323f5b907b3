package app.coroutines

import android.net.Uri
import android.view.InputEvent

/** Passes [uri] and [event] to the holder's loader (suspending). */
internal suspend fun ImageLoaderHolder.processInputEvent(uri: Uri, event: InputEvent) {
    // Suspends until the loader call finishes; callers always receive Unit.
    loader.u(uri, event)
}
