/*
 * Hosts UserEditFragment and carries out the photo steps that come back through onActivityResult,
 * keeping state in that fragment's photoFile field. Request code 16 creates a temporary .jpg and
 * passes it, with the returned Uri, to UIHelper.cropPhoto. Code 17 records the photo's degree,
 * shows loading and runs an observable built on the fragment. Code 6709 checks the network, shows
 * the image from photoFile and uploads it. Permission results are forwarded to PermissionHelper.
 * The back key pops the fragment back stack before falling back to default handling.
 */
package com.fenrotor.video.live.chat.module.mine.edit

import app.dispatch.CallbackDispatcher2
import app.dispatch.EventParams
import app.callbacks.DispatchingCallback
import state.AppState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.profile.UserEditFragment
import app.profile.ProfileUploadCallback
import app.databinding.RootLayoutBinding
import app.databinding.UserItemsBinding
import app.permission.PermissionDialogLauncher
import app.permission.PermissionHelper
import app.permission.PermissionHelper.PermissionCallback
import app.image.ImageLoader
import rxutil.RxHelper
import io.reactivex.internal.operators.observable.ObservableCreate
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MineEditActivity : BaseVideoChatActivity<RootLayoutBinding>(),
    PermissionCallback {

    override fun init() {
        // push fragment
        val fragment: Fragment = UserEditFragment()
        val fragmentManager2 = supportFragmentManager
        // The fragment is added without addToBackStack, so it does not count toward onKeyDown's
        // back-stack check. Its tag must match the lookup in onActivityResult.
        EventParams.transaction(fragmentManager2, fragmentManager2)
            .add(R.id.cl_whole_area, fragment, "MineUserEditFragment")
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results whose code is not RESULT_OK are dropped before the fragment is looked up.
        if (resultCode != RESULT_OK) {
            return
        }
        // 获取当前显示的 UserEditFragment 实例
        val fragment = supportFragmentManager.findFragmentByTag("MineUserEditFragment")
        // If no fragment has that tag, or it is another type, the result is silently ignored.
        val userEditFragment = if (fragment is UserEditFragment) fragment else return
        when (requestCode) {
            16 -> {
                // create a temp file for the cropped pic
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                var file: File?
                try {
                    // createTempFile adds a generated part between this prefix and ".jpg", so
                    // repeated calls within the same second still get distinct files.
                    val prefix = "JPEG_" + timeStamp + "_"
                    val context: Context? = userEditFragment.context
                    // When the fragment has no context, the directory is null and createTempFile
                    // falls back to the JVM's default temporary directory.
                    file = File.createTempFile(prefix, ".jpg", context?.externalCacheDir)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed create leaves photoFile null, so the later 17 and 6709 branches do
                    // nothing.
                    file = null
                }
                userEditFragment.photoFile = file
                if (file != null) {
                    var uri: Uri? = null
                    if (data != null) {
                        // The returned Uri may itself be null; it is passed on unchanged.
                        uri = data.data
                    }
                    val canonicalUri: Uri = Uri.fromFile(userEditFragment.photoFile)
                    UIHelper.cropPhoto(
                        uri,
                        canonicalUri,
                        3,
                        3,
                        userEditFragment.requireActivity()
                    )
                }
            }

            17 -> {
                // Depends on the file set by the 16 branch; without it this result does nothing.
                if (userEditFragment.photoFile != null) {
                    userEditFragment.pendingRequest =
                        UIHelper.getPhotoDegree(
                            userEditFragment.photoFile!!.absolutePath
                        )
                    userEditFragment.showLoading2()
                    // compress pic
                    RxHelper.subscribeAndObserve(
                        ObservableCreate(DispatchingCallback(userEditFragment, 22)),
                        DispatchingCallback(
                            userEditFragment, 13
                        ), CallbackDispatcher2(
                            userEditFragment, 13
                        )
                    )
                }
            }

            // With no network, the only effect is a toast; nothing is shown or uploaded.
            6709 -> if (DeviceInfo.isNetworkAvailable(
                    userEditFragment.activity
                )
            ) {
                if (userEditFragment.photoFile != null) {
                    var croppedFilePath: String? = userEditFragment.photoFile!!.absolutePath
                    if (croppedFilePath != null) {
                        // do not load blank path
                        if (croppedFilePath.isBlank()) {
                            croppedFilePath = null
                        }
                        if (croppedFilePath != null) {
                            // set global upload flag
                            AppState.uploadInProgress = true

                            // display catched pic
                            val separateImageView: ConstraintLayout? = (userEditFragment.binding as UserItemsBinding?)?.cl2

                            separateImageView?.visibility = android.view.View.VISIBLE
                            ImageLoader.load(
                                userEditFragment.binding!!.iv2,
                                croppedFilePath
                            )
                            val file = File(croppedFilePath)
                            // upload file
                            ApiHelper.uploadFile(
                                file,
                                userEditFragment.bindUntilDestroy<Any>(),
                                ProfileUploadCallback(
                                    userEditFragment, croppedFilePath
                                ),
                                CallbackDispatcher2(userEditFragment, 13)
                            )
                        }
                    }
                }
            } else {
                UIHelper.showLbeToast(userEditFragment.resources.getString(R.string.no_internet_connection))
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val backStackEntryCount =
                supportFragmentManager.backStackEntryCount

            // Back first pops fragments that were pushed with a back-stack entry. When there are
            // none, the base class handles the key.
            if (backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This activity is passed as the PermissionCallback that receives the handled result.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_user_edit
    }

    /**
     * Granted permissions need no action here.
     */
    override fun onPermissionsGranted(grantedPermissions: ArrayList<String?>?) {
    }

    override fun onPermissionsDenied(deniedPermissions: ArrayList<String?>?) {
        // 检查是否需要显示权限请求的理由，如果需要，会显示一个对话框
        if (PermissionHelper.shouldShowRationale(this, deniedPermissions) && UIHelper.isValidActivity(this)) {
            PermissionDialogLauncher.show(this, deniedPermissions, "")
        }
    }

    companion object {
        // 定义常量 NO_FLAGS
        const val NO_FLAGS: Int = 0
        const val initMarker: Int = 0
    }
}
