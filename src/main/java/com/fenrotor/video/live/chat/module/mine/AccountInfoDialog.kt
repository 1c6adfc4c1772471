package com.fenrotor.video.live.chat.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.account2.SessionManager
import app.call.VideoChatDialogFragment
import app.core.support.ViewClickDispatcher
import app.databinding.IdPasswordDialogBinding
import com.fenrotor.video.live.chat.R

/**
 * The me page's account info: the signed-in account's user id, to sign in with on another device, with a copy
 * button; the close icon dismisses it.
 */
class AccountInfoDialog : VideoChatDialogFragment() {
    var binding: IdPasswordDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindowStyle()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, container, false)
        binding?.title?.setText(R.string.account_info)
        binding?.ivClose?.setOnClickListener(ViewClickDispatcher(this, 25))
        binding?.userId?.text = SessionManager.getInstance().userInfo?.id
        binding?.viewCopyId?.setOnClickListener { copy(binding?.userId?.text) }
        // No server answer here carries the account's password, so its rows stay hidden.
        binding?.userPasswordDes?.visibility = View.GONE
        binding?.userPassword?.visibility = View.GONE
        binding?.viewCopyPassword?.visibility = View.GONE
        return binding?.root
    }

    /** An empty value copies nothing. */
    private fun copy(text: CharSequence?) {
        val context = context ?: return
        if (TextUtils.isEmpty(text)) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("account_info", text))
        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }
}
