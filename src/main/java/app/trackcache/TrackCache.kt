/*
 * Value type for a track's cached error reason, duration and source.
 */
package app.trackcache

/**
 * Cached duration, error reason and source of a track.
 */
data class TrackCache(
    val errorReason: String,
    val duration: Long,
    val source: String
) {
    /**
     * Combines duration, errorReason and source with multiplier 31, matching the generated equals
     * over the same three properties.
     */
    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = result * 31 + errorReason.hashCode()
        return result * 31 + source.hashCode()
    }

    override fun toString(): String {
        return "TrackCache(duration=$duration, errorReason=$errorReason, source=$source)"
    }
}
