/*
 * Dialog that supplies the logout-reminder layout to its base class and keeps the binding so
 * callers can reach its views afterwards.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FourTextBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.BaseDialog

class LogoutReminderDialog : BaseDialog {
    @JvmField
    var binding6: FourTextBinding? = null

    constructor(context: Context) : super(context)

    /**
     * Inflated against the parent's context without attaching; the returned root is what the base
     * class receives.
     */
    override fun createContentView(parent: FrameLayout): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dialog_logout_reminder,
            parent,
            false
        ) as FourTextBinding
        // binding6 stays null until this method has run.
        binding6 = binding
        return binding.getRoot()
    }
}
