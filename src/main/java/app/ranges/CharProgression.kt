/*
 * Describes chars from start to end in steps of one and hands iteration to
 * CharProgressionIterator.
 */
package app.ranges

import app.markers.RangeMarker
import kotlin.internal.ProgressionUtilKt

public open class CharProgression(start: Char, endInclusive: Char) : Iterable<Char>, RangeMarker {

    public val start: Char = start

    /**
     * With step 1 the last element is endInclusive itself.
     */
    public val end: Char = ProgressionUtilKt.getProgressionLastElement(start.code, endInclusive.code, 1).toChar()

    public val step: Int = 1

    override fun iterator(): Iterator<Char> = CharProgressionIterator(start, end, step)
}
