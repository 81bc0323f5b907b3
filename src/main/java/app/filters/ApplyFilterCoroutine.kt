package app.filters

import app.items.FilterItem

/**
 * Passes [item] to the holder's processor and returns its result (suspending).
 */
internal suspend fun FilterHolder.applyFilter(item: FilterItem) = processor.process(item)
