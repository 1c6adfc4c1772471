/*
 * Non-cancelable bottom sheet offering retry and cancel; actionText runs onRetryClick and
 * contentText runs onCancelClick.
 */
package app.chat.session

import android.view.View
import app.databinding.TripleTextBinding
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R

class RetryDialog : BaseBindingBottomSheet<TripleTextBinding>() {
    var onRetryClick: View.OnClickListener? = null
    var onCancelClick: View.OnClickListener? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_retry
    }

    override fun initViews() {
        setCancelable(false)
        val bnd = binding
        bnd?.let {
            // The listeners are copied when initViews runs, so set them before then; a null
            // binding leaves both unset.
            bnd.actionText.setOnClickListener(onRetryClick)
            bnd.contentText.setOnClickListener(onCancelClick)
        }

    }
}
