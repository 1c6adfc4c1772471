/*
 * Shows the contact screen with a status bar fix and a back button that returns to the previous
 * screen.
 */
package com.fenrotor.video.live.chat.module.setting.contact

import app.databinding.ContactUsBaseBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.utility.UIHelper

class MiContactUsActivity : BaseVideoChatActivity<ContactUsBaseBinding>() {
    override fun init() {
        UIHelper.fixStatusBar(binding?.statusBar)
        binding?.executePendingBindings()
        // The back button goes through onBackPressed, so it leaves the same way as the system back
        // key.
        binding?.ivBack?.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun shouldSlideOutOnFinish(): Boolean = true

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
