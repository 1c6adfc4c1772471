/*
 * Yields ints from start toward last by step, stopping once last is returned.
 */
package app.ranges

import kotlin.collections.IntIterator

class IntProgressionIterator(start: Int, val last: Int, val step: Int) : IntIterator() {
    var hasNext: Boolean = if (step > 0) start <= last else start >= last
    var next = if (hasNext) start else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching last clears hasNext; start 1, last 3, step 1 yields 1, 2, 3, then a fourth call
        // throws.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
