package app.ranges

public class CharRange(start: Char,  endInclusive: Char) : CharProgression(start, endInclusive) {

    /**
     * Any two empty ranges (start after end) are equal whatever their bounds, and hashCode gives
     * every empty range -1.
     */
    public override fun equals(other: Any?): Boolean = other is CharRange && 
            (start > end && other.start > other.end || start == other.start && end == other.end)

    public override fun hashCode(): Int = if (start > end) -1 else 31 * start.code + end.code

    public override fun toString(): String = "$start..$end"

    public companion object {
        init {
            // Builds an empty range (start after end) when the class is loaded.
            CharRange('\u0001', '\u0000')
        }
    }
}
