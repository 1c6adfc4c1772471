/*
 * Contract for a video player: play with callbacks, state, stop, snapshot.
 */
package app.player

/**
 * Video player interface.
 */
interface Player {
    fun play(url: String?, callback: PlayCallback)
    fun isStart(): Boolean
    fun finish()
    fun getSnapshot(callback: SnapshotCallback)
}
