/*
 * A full-screen user detail screen that slides up from the bottom and hosts a UserDetailFragment.
 * Callers open it through the Launcher companion with either a profile or a jid. init copies the
 * intent extras into the fragment's arguments and shows it through the base class. Permission
 * results go to PermissionHelper, which calls back into this activity, and a denial may bring up a
 * rationale dialog.
 */
package com.fenrotor.video.live.chat.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.permission.PermissionDialogLauncher
import app.profile.listeners.UserDetailFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.permission.PermissionHelper
import java.util.ArrayList

class YooMineDetailActivity : YooBaseFragmentActivity(), PermissionHelper.PermissionCallback {
  /**
   * The exit animation mirrors the launch one: this screen slides out downward while the screen
   * beneath stays in place.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
  }

  override fun init() {
    var jid = intent.getStringExtra("jid")
    val source = intent.getStringExtra("source")
    val user = intent.getParcelableExtra<UserProfile?>("user")
    val root = intent.getStringExtra("root")
    // Defaults to -1 when the caller passed no index, which both launchers do.
    val photoIndex = intent.getIntExtra("photoIndex", -1)
    // A launch with only a profile sends no jid, so the jid is taken from the profile. If both are
    // missing, the fragment gets a null jid.
    if (jid == null && user != null) {
      jid = user.jId
    }
    val bundle = Bundle()
    bundle.putString("jid", jid)
    bundle.putString("source", source)
    bundle.putParcelable("user", user)
    bundle.putString("root", root)
    bundle.putInt("photoIndex", photoIndex)
    val fragment = UserDetailFragment()
    fragment.arguments = bundle
    showFragment(fragment)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
  }

  override fun onPermissionsGranted(grantedPermissions: ArrayList<String?>?) {
  }

  /**
   * Runs init again, which rereads the intent and adds another UserDetailFragment through
   * showFragment.
   */
  override fun onUserInfo(info: VCProto.UserInfo?) {
    init()
  }

  override fun onPermissionsDenied(deniedPermissions: ArrayList<String?>?) {
    if (PermissionHelper.shouldShowRationale(this, deniedPermissions)) {
      PermissionDialogLauncher.show(this, deniedPermissions, "")
    }
  }

  override fun usesLightStatusBar(): Boolean {
    return true
  }

  companion object Launcher {
    const val NO_FLAGS = 0
    const val DEFAULT_STATE = 0
    const val launchFlag = 0
    fun start(context: Context, profile: UserProfile?, source: String?, root: String?) {
      val intent = Intent(context, YooMineDetailActivity::class.java)
      intent.putExtra("user", profile)
      intent.putExtra("source", source)
      intent.putExtra("root", root)
      context.startActivity(intent)
      applySlideInTransition(context)
    }

    fun startWithJid(context: Context, jid: String?, source: String?, root: String?) {
      val intent = Intent(context, YooMineDetailActivity::class.java)
      intent.putExtra("jid", jid)
      intent.putExtra("source", source)
      intent.putExtra("root", root)
      context.startActivity(intent)
      applySlideInTransition(context)
    }

    /**
     * Only an Activity can override its transition, so launching from any other context opens the
     * screen without the slide.
     */
    fun applySlideInTransition(context: Context) {
      if (context is Activity) {
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
      }
    }
  }
}
