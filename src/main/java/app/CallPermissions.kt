package app

import android.Manifest
import android.content.Context

/**
 * The runtime permissions the app asks for: camera and microphone for a video call, storage for
 * picking a picture from the album, camera and storage for a new profile photo.
 */
object CallPermissions {
    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @JvmField
    val permissions = PERMISSIONS

    @JvmField
    val requiredPermissions = PERMISSIONS

    @JvmField
    val settingsPermissions = PERMISSIONS

    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val photoPermissions = arrayOf(Manifest.permission.CAMERA) + storagePermissions

    /** What a call needs before it starts; the same on every device. */
    @JvmStatic
    fun getPermissions(context: Context?): Array<String> = PERMISSIONS

    @JvmStatic
    fun requiredPermissions(context: Context?): Array<String> = PERMISSIONS
}
