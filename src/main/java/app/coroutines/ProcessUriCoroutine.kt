package app.coroutines

import android.net.Uri

/** Passes [uri] to the holder's loader (suspending). */
internal suspend fun ImageLoaderHolder.processUri(uri: Uri) {
    // Suspends until the loader call finishes; callers always receive Unit.
    loader.v(uri)
}
