/*
 * Hosts CompleteProfileFragment, built with the "source" and "mode" intent extras as its
 * arguments. It carries out the photo steps that return through onActivityResult, keeping state in
 * the fragment's photoFile field. Request code 16 creates a temporary .jpg and passes it, with the
 * returned Uri, to UIHelper.cropPhoto. Code 17 records the photo's degree, shows loading and runs
 * an observable built on the fragment. Code 6709 checks the network, shows the image from
 * photoFile and uploads it with AvatarUploadCallback. Permission denials may show a rationale
 * dialog.
 */
package com.fenrotor.video.live.chat.module.mine.edit

import app.dispatch.CallbackDispatcher2
import app.dispatch.EventParams
import app.callbacks.DispatchingCallback
import state.AppState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.databinding.FrameBindingBase
import app.databinding.InputBarBaseBinding
import app.profile.CompleteProfileFragment
import app.profile.AvatarUploadCallback
import app.permission.PermissionDialogLauncher
import app.permission.PermissionHelper
import app.permission.PermissionHelper.PermissionCallback
import app.billing.DeleteAccountErrorHandler
import app.image.ImageLoader
import rxutil.RxHelper
import io.reactivex.internal.operators.observable.ObservableCreate
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class YooCompleteProfileActivity :
    BaseVideoChatActivity<FrameBindingBase>(), PermissionCallback {
    override fun init() {
        // push fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = EventParams.transaction(
            fragmentManager,
            fragmentManager
        )
        val mode: Int = CompleteProfileFragment.FROM_EDIT
        // getStringExtra gives null for a missing extra, and that null is copied into the
        // fragment's arguments as is.
        val source = intent.getStringExtra("source")
        val mode2 = intent.getStringExtra("mode")
        val completeProfileFragment: Fragment = CompleteProfileFragment()
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("mode", mode2)
        completeProfileFragment.arguments = bundle
        // 将 Fragment 添加到容器中
        fragmentTransaction.add(
            R.id.container,
            completeProfileFragment,
            "CompleteProfileFragment"
        )
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results whose code is not RESULT_OK are dropped before the fragment is looked up.
        if (resultCode != RESULT_OK) {
            return
        }
        // 获取当前显示的 CompleteProfileFragment 实例
        val fragment =
            supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
        // If no fragment has that tag, or it is another type, the result is silently ignored.
        val completeProfileFragment = if (fragment is CompleteProfileFragment) fragment else return
        when (requestCode) {
            16 -> {
                // 创建一个用于保存裁剪后图片的临时文件
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                var file: File?
                try {
                    val prefix = "JPEG_" + timeStamp + "_"
                    val context: Context? = completeProfileFragment.context
                    // With a null context the directory is null, and createTempFile falls back to
                    // the JVM's default temporary directory.
                    file = File.createTempFile(prefix, ".jpg", context?.externalCacheDir)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed create leaves photoFile null, so the later 17 and 6709 branches do
                    // nothing.
                    file = null
                }
                completeProfileFragment.photoFile = file
                if (file != null) {
                    // The returned Uri may itself be null; it is passed on unchanged.
                    val clipDataUri =
                        if (data != null) data.data else null
                    // 创建一个用于保存裁剪后图片的 Uri
                    val fileUri: Uri = Uri.fromFile(completeProfileFragment.photoFile)
                    // 裁剪照片
                    UIHelper.cropPhoto(clipDataUri, fileUri, 3, 3, completeProfileFragment.requireActivity())
                }
            }

            17 -> {
                // Depends on the file set by the 16 branch; without it this result does nothing.
                if (completeProfileFragment.photoFile != null) {
                    completeProfileFragment.pickerMode =
                        UIHelper.getPhotoDegree(
                            completeProfileFragment.photoFile!!.absolutePath
                        )
                    completeProfileFragment.showLoading2()
                    // The observable's source is a DispatchingCallback with code 26 on the
                    // fragment. Results go to CallbackDispatcher2 with code 15, and
                    // DeleteAccountErrorHandler with code 15 is passed as the third argument.
                    RxHelper.subscribeAndObserve(
                        ObservableCreate(DispatchingCallback(completeProfileFragment, 26)),
                        CallbackDispatcher2(
                            completeProfileFragment, 15
                        ), DeleteAccountErrorHandler(
                            completeProfileFragment, 15
                        )
                    )
                }
            }

            // With no network, the only effect is a toast; nothing is shown or uploaded.
            6709 -> if (DeviceInfo.isNetworkAvailable(completeProfileFragment.activity)) {
                if (completeProfileFragment.photoFile != null) {
                    var tempPhotoFile: String? = completeProfileFragment.photoFile!!.absolutePath
                    if (tempPhotoFile != null) {
                        // do not load blank path
                        if (tempPhotoFile.isBlank()) {
                            tempPhotoFile = null
                        }
                        if (tempPhotoFile != null) {
                            // set global upload flag
                            AppState.uploadInProgress = true

                            // display catched pic
                            val separateImageView: ConstraintLayout? = (completeProfileFragment.binding as InputBarBaseBinding?)?.inputLayout

                            separateImageView?.visibility = android.view.View.VISIBLE
                            ImageLoader.load(
                                completeProfileFragment.binding!!.emojiImage,
                                tempPhotoFile
                            )
                            val file = File(tempPhotoFile)
                            // upload file
                            ApiHelper.uploadFile(
                                file,
                                completeProfileFragment.bindUntilDestroy<Any>(),
                                AvatarUploadCallback(completeProfileFragment, tempPhotoFile),
                                EventParams()
                            )
                        }
                    }
                }
            } else {
                UIHelper.showLbeToast(completeProfileFragment.resources.getString(R.string.no_internet_connection))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This activity is passed as the PermissionCallback that receives the handled result.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complete_profile
    }

    /**
     * Granted permissions need no action here.
     */
    override fun onPermissionsGranted(grantedPermissions: java.util.ArrayList<String?>?) {
    }

    override fun onPermissionsDenied(deniedPermissions: java.util.ArrayList<String?>?) {
        // 检查是否需要显示权限请求的理由，如果需要，会显示一个对话框
        if (PermissionHelper.shouldShowRationale(
                this,
                deniedPermissions
            ) && UIHelper.isValidActivity(this)
        ) {
            PermissionDialogLauncher.show(this, deniedPermissions, "")
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
