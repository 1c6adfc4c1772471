/*
 * Builds the content of a confirm dialog shown when leaving the fill-user-info flow. It inflates
 * its own layout into the base dialog's frame and wires both buttons through click dispatchers
 * that hold this dialog.
 */
package app.billing.userinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.BaseDialog
import app.databinding.ConfirmDialogBaseBinding
import app.billing.select.ClickDispatcher
import app.core.support.ViewClickDispatcher

/**
 * Dialog for leaving the fill-user-info flow.
 */
class FillUserInfoDialog(context: Context, listener: View.OnClickListener) :
    BaseDialog(context) {
    @JvmField
    val clickListener: View.OnClickListener = listener

    lateinit var dataBinding: ConfirmDialogBaseBinding

    override fun createContentView(parent: FrameLayout): View {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.exit_fill_user_dialog, parent, false
        )
        // binding is the base dialog's own binding, separate from dataBinding; this gives the
        // outer frame the rounded white background.
        binding.frameLayout.setBackgroundResource(R.drawable.bg_corner8_white)

        dataBinding.cancelButton.setOnClickListener(ViewClickDispatcher(this, 9))
        dataBinding.confirmButton.setOnClickListener(ClickDispatcher(this, 3))
        return dataBinding.root
    }
}
