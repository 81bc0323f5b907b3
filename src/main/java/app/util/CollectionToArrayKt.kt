/*
 * Copies a collection into an array by walking its iterator instead of trusting size. This lets it
 * cope with an iterator that yields fewer or more elements than size reported. toArrayInto reuses
 * the caller's array when it is large enough.
 */
package app.util

/**
 * Shared result for empty collections, so no array is allocated in that case.
 */
private val EMPTY_ARRAY = emptyArray<Any?>()
fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val it = iterator()
    if (!it.hasNext()) {
        return EMPTY_ARRAY
    }
    var index = 0
    var dest = arrayOfNulls<Any>(size)
    while (true) {
        dest[index] = it.next()
        index += 1
        if (index >= dest.size) {
            if (!it.hasNext()) {
                break
            }
            // The iterator yields more than size() reported: grow by about half
            var newSize = (index * 3 + 1).ushr(1)
            // If growth cannot exceed index, the length is capped at 2147483645. An array already
            // that full throws OutOfMemoryError.
            if (newSize <= index) {
                if (index >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            dest = dest.copyOf(newSize)
        } else if (!it.hasNext()) {
            // When fewer elements arrive than size promised, the array is trimmed. For example,
            // size 5 with only 3 yielded gives length 3.
            dest = dest.copyOf(index)
            break
        }
    }
    return dest
}

fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var index = 0
    // A too-small array is replaced by a new one of the same component type, so typed arrays keep
    // their element type.
    var dest = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        dest[index] = it.next()
        index += 1
        if (index >= dest.size) {
            if (!it.hasNext()) {
                return dest
            }
            // The iterator yields more than size() reported: grow by about half
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            dest = dest.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (dest === array) {
                // Mark the end of the copied elements in the caller's array
                array[index] = null
                return array
            } else {
                return dest.copyOf(index)
            }
        }
    }
}
