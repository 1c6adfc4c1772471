package app

import android.Manifest
import android.content.Context
import android.os.Build

/**
 * The runtime permissions the app asks for: camera and microphone for a video call, storage for
 * picking a picture from the album, camera and storage for a new profile photo, and all the start-up sheet lists.
 */
object CallPermissions {
    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @JvmField
    val permissions = PERMISSIONS

    /** What the start-up sheet's "allow all" asks for: every row it lists (notifications from API 33, storage below). */
    @JvmField
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO) +
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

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
