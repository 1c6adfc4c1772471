/*
 * Shows a dialog whose layout is inflated through data binding, and sizes its window in onStart to
 * the screen width minus a fixed side margin. Three views get click dispatchers built from this
 * fragment and an integer id. onCancelClick and onConfirmClick dim the tapped view, notify the
 * optional listener, then close the dialog. Showing and dismissing both swallow
 * IllegalStateException, so calls made after the fragment's state is saved do not crash.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.billing.select.ClickDispatcher
import app.call.VideoChatDialogFragment
import app.core.support.ViewClickDispatcher
import app.databinding.CardBaseBinding
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class ChoosePhotoDialog : VideoChatDialogFragment() {

    lateinit var mDataBinding: CardBaseBinding
    var listener: ChoosePhotoListener? = null

    interface ChoosePhotoListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_photo_dialog, container, false)
        applyDialogWindowStyle()
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimation) // custom animation
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Leaves 47dp on each side: on a 1080px-wide screen at density 3, 47dp is 141px,
                // so the width is 1080 - 282 = 798px; the height wraps the content.
                val width = UIHelper.getScreenWidth(YooApp.getInstance()) - DeviceInfo.dpToPx(47f) * 2
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.leftContainer.setOnClickListener(ViewClickDispatcher(this, 27))
        mDataBinding.rightContainer.setOnClickListener(ClickDispatcher(this, 21))
        mDataBinding.avatarImage.setOnClickListener(ScreenClickListener(this, 22))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: java.lang.IllegalStateException) {
            // The fallback adds the fragment with a state-loss commit, and only when it is not
            // already added, so it is never added twice.
            if (!isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    fun onCancelClick(v: View) {
        v.alpha = 0.3f
        // With no listener set, the tap only dims the view and dismisses.
        listener?.onCancel()
        dismissSafely()
    }

    fun onConfirmClick(v: View) {
        v.alpha = 0.7f
        listener?.onConfirm()
        dismissSafely()
    }

    fun dismissSafely() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // ignore
        }
    }
}
