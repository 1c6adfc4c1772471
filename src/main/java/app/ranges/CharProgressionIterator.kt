/*
 * Yields chars from start toward last by step, stopping once last is returned.
 */
package app.ranges

import kotlin.collections.CharIterator

class CharProgressionIterator(start: Char, val last: Char, val step: Int) : CharIterator() {
    var hasNext: Boolean = if (step > 0) start <= last else start >= last
    /**
     * When empty, next is set to last, so nextChar takes the last-value branch and throws.
     */
    var next = if (hasNext) start.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
