package app.ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    
    /**
     * Any two empty ranges are equal regardless of bounds, and hashCode returns -1 for all of
     * them.
     */
    public override fun equals(other: Any?): Boolean = other is IntRange &&
            (isEmpty() && other.isEmpty() || start == other.start && end == other.end)

    public override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start + end

    public override fun isEmpty(): Boolean = start > end

    public override fun toString(): String = "$start..$end"

    /** Returns true when [value] lies between start and end, both included. */
    public fun contains(value: Int): Boolean = start <= value && value <= end

    /**
     * EMPTY is 1..0, which isEmpty reports as empty because start > end.
     */
    public companion object {
        /** An empty range of values of type Int. */
        @JvmField
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
