/*
 * Dialog whose content comes from a data-bound layout with two clickable frames, each routed to
 * its own dispatcher along with this dialog and a distinct code. Title, message and button text
 * are held as plain properties. The dismiss listener is attached only after the base class has
 * shown the dialog.
 */
package app.handler

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.billing.select.ClickDispatcher
import app.core.support.ViewClickDispatcher
import app.databinding.FrameTextBinding4
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.BaseDialog

class FreeEvaluateDialog(context: Context) : BaseDialog(context) {
    /**
     * Assigned in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutBinding: FrameTextBinding4

    var title: String? = null
    var message: String? = null
    var buttonText: String? = null
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun createContentView(parent: FrameLayout): View? {
        this.layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.free_evaluate_dialog_layout,
            parent,
            false
        )

        layoutBinding.rightFrame.setOnClickListener(ViewClickDispatcher(this, 19))
        this.layoutBinding.centerFrame.setOnClickListener(ClickDispatcher(this, 13))
        return this.layoutBinding.root
    }

    override fun showDialog() {
        super.showDialog()
        // The listener is copied onto the dialog only here, so changing dismissListener after
        // showing reaches the dialog only on the next showDialog call.
        if (dialog != null) {
            val dialog: Dialog = dialog!!
            dialog.setOnDismissListener(dismissListener)
        }

    }

}
