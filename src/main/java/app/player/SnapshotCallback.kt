package app.player

import android.graphics.Bitmap

/**
 * Callback for snapshot results.
 */
interface SnapshotCallback {
    /**
     * Receives the frame requested through Player.getSnapshot.
     */
    fun onSnapshot(bitmap: Bitmap?)
}
