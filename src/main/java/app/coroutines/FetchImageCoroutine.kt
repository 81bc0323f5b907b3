package app.coroutines

/** Returns the result of the holder's loader (suspending). */
internal suspend fun ImageLoaderHolder.fetchImage() = loader.k()
