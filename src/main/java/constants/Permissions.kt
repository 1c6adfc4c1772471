package constants

import android.Manifest

/**
 * The runtime permissions a job needs before it starts.
 */
object Permissions {
    /** A video call needs the camera and the microphone. */
    @JvmField
    val CALL_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}
