/*
 * Shows the connection-conflict layout as a screen that slides in from the bottom; its description
 * text gets a ConflictClickListener built with code zero.
 */
package com.fenrotor.video.live.chat.module.dialog

import android.os.Bundle
import app.databinding.RechargeItemBaseBinding
import app.dialog.ConflictClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity

class MiConnectConflictActivity : BaseVideoChatActivity<RechargeItemBaseBinding>() {
    override fun getLayoutId() = R.layout.dialog_connection_conflict
    override fun init() {
        binding?.descText?.setOnClickListener(ConflictClickListener(DEFAULT_CODE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        super.onCreate(savedInstanceState)
    }

    /**
     * Empty body, so the back key never closes this screen.
     */
    override fun onBackPressed() {}

    companion object {
        const val DEFAULT_CODE = 0
    }
}
