package com.fenrotor.video.live.chat.module.violation

import app.billing.DeleteAccountErrorHandler
import app.databinding.RootLayoutBinding
import app.ui.keys.GoddessViolationDialog
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import session.SessionManager

/**
 * Opened when the system ends a call for the anchor's violation (extras jid, sid, liveId): the
 * anchor's name is looked up and the violation notice is shown; its confirm closes the screen.
 */
class ViolationActivity : BaseVideoChatActivity<RootLayoutBinding>() {

    companion object {
        // read by the merged consumer and mapper classes to load this class
        const val DEFAULT_VALUE = 0
        const val FLAGS = 0
        const val TYPE_CODE = 0
    }

    var userName: String = ""

    override fun getLayoutId(): Int = R.layout.activity_violation

    override fun init() {
        val jid = intent.getStringExtra("jid")
        if (jid != null) {
            showLoading(false)
            // the user arrives through DeleteAccountErrorHandler(20), a failure through
            // ScreenShotHideConsumer's default kind
            Observable.fromCallable { SessionManager.core().loadUserFromJid(jid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .subscribe(DeleteAccountErrorHandler(this, 20), ScreenShotHideConsumer(this, 17))
        }
        // On recreation the fragment manager restores the dialog itself.
        if (savedInstanceState != null) return
        val dialog = GoddessViolationDialog()
        dialog.arguments = intent.extras
        dialog.show(supportFragmentManager, "GoddessViolationDialog")
    }

    fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            UIHelper.showToast(message)
        }
    }
}
