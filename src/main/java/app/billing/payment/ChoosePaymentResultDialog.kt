/*
 * Builds an AlertDialog around an inflated two-option layout asking whether a payment was
 * completed. Each option forwards its click to the given ClickDispatcher, together with this
 * wrapper, through a different listener type. Both listeners carry id 0. Callers show and dismiss
 * the exposed dialog.
 */
package app.billing.payment

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import app.databinding.ThreeTextBaseBinding
import app.billing.select.ClickDispatcher

class ChoosePaymentResultDialog(
    mContext: Context,
    clickDispatcher: ClickDispatcher
) {
    /**
     * Exposed as a plain field to Java callers, which show and dismiss it.
     */
    @JvmField val dialog: AlertDialog

    init {
        dialog = AlertDialog.Builder(mContext).create()
        val binding: ThreeTextBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_choose_payment_result,
            null,
            false
        )
        binding.incompleteText.setOnClickListener(
            MultiClickListener(
                0,
                clickDispatcher,
                this
            )
        )
        binding.completedText.setOnClickListener(
            ActionClickListener(
                0,
                clickDispatcher,
                this
            )
        )

        // Outside taps do not close the dialog, so it ends only through one of the two options or
        // a back press.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(binding.root)
    }

}
