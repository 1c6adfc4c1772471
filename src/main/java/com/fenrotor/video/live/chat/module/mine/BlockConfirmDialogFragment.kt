/*
 * Shows a non-cancelable dialog asking to block the user whose id arrives in the "jid" argument.
 * Tapping the view labelled with the block string calls ApiHelper.blockUser with a
 * BlockUserCallback that holds this fragment, then dismisses at once. The result is therefore
 * handled after the dialog is gone, through the fragment's listener field. The other button gets a
 * ClickDispatcher, and onStart widens the window to the screen width minus side margins.
 */
package com.fenrotor.video.live.chat.module.mine

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.call.VideoChatDialogFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.DialogButtonsBaseBinding
import app.billing.select.ClickDispatcher

class BlockConfirmDialogFragment : VideoChatDialogFragment() {
    var targetJid: String? = null
    var binding: DialogButtonsBaseBinding? = null
    @JvmField
    var listener: OnBlockListener? = null

    interface OnBlockListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindowStyle()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_block_confirm, null, false)
        // Back presses and outside taps cannot close it, so one of the two buttons must be used.
        isCancelable = false
        binding?.rightText?.visibility = View.VISIBLE

        binding?.rightText?.setText(R.string.bind_tips)
        binding?.contentText?.setText(R.string.cancel)
        binding?.leftText?.setText(R.string.block)
        binding?.titleText?.setText(R.string.block_des)
        binding?.titleText?.setLineSpacing(0f, 1.1f)
        binding?.titleText?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        targetJid = arguments?.getString("jid")
        val rightListener = ClickDispatcher(this, 18)
        val leftListener = View.OnClickListener {
            // With no jid the tap does nothing and the dialog stays open.
            if (TextUtils.isEmpty(targetJid)) {
                return@OnClickListener
            }
            ApiHelper.blockUser(null, targetJid, BlockUserCallback(this@BlockConfirmDialogFragment))
            // dismissAllowingStateLoss lets the dismiss go through even after state was saved,
            // while the callback keeps its reference to this fragment past dismissal.
            dismissAllowingStateLoss()
        }
        binding?.contentText?.setOnClickListener(rightListener)
        binding?.leftText?.setOnClickListener(leftListener)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog ?: return
        if (dialog.window != null) {
            val dm = UIHelper.getScreenWidth(YooApp.instance)
            // A 24 dp margin on each side: a 1080 px screen at 3x density gives 1080 - 2 * 72 =
            // 936 px.
            val width = dm - 2 * DeviceInfo.dpToPx(24f)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
