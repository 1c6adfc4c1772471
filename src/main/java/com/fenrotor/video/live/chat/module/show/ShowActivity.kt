/*
 * Hosts the show screen. init passes the launching intent's source extra as arguments to a new
 * ShowFragment and shows it. It runs again on every onUserInfo call, each time with a fresh
 * fragment. Permission results go to PermissionHelper with this activity as the callback, and a
 * denial brings up an explanation dialog only when a rationale should be shown.
 */
package com.fenrotor.video.live.chat.module.show

import androidx.core.os.bundleOf
import app.media2.ShowFragment
import app.permission.PermissionDialogLauncher
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.mine.YooBaseFragmentActivity
import app.permission.PermissionHelper

class ShowActivity : YooBaseFragmentActivity(), PermissionHelper.PermissionCallback {
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(permissions: ArrayList<String>?) {

    }

    override fun onPermissionsDenied(permissions: ArrayList<String>?) {
        if (PermissionHelper.shouldShowRationale(this, permissions)) {
            PermissionDialogLauncher.show(this, permissions, "")
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onUserInfo(userInfo: VCProto.UserInfo?) {
        init()
    }

    override fun init() {
        // A missing extra becomes an empty string, so the fragment's source argument is never
        // null.
        val source = intent.getStringExtra("source") ?: ""
        val bundle = bundleOf("source" to source)
        val fragment = ShowFragment()
        fragment.arguments = bundle
        showFragment(fragment)
    }

    override fun shouldSlideOutOnFinish(): Boolean {
        return true
    }
}
