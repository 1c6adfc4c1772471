/*
 * Walks an array in order by advancing a single index.
 */
package app.collections

import app.markers.RangeMarker

class ArrayIterator<T>(val array: Array<T>) : Iterator<T>, RangeMarker {
    var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed call leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
