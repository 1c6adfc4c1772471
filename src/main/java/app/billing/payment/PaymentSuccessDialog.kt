/*
 * Bottom sheet that shows a payment-success message with a single confirm button. Its click goes
 * to a listener built with this fragment and id 6. Dismissing the sheet finishes the host activity
 * when that activity is still valid, so the success screen ends the payment flow. show and
 * dismissAllowingStateLoss both tolerate being called after state is saved. show falls back to a
 * state-loss commit, and dismiss swallows the IllegalStateException.
 */
package app.billing.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.facebook.ButtonClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.ConfirmBaseBinding

class PaymentSuccessDialog : BottomSheetDialogFragment() {
    private var binding: ConfirmBaseBinding? = null
    /**
     * Swallows the IllegalStateException thrown when dismissing after state is saved.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and cast to the layout's binding type; a failed inflation leaves
        // binding null.
        binding = DataBindingUtil.inflate<ViewDataBinding?>(inflater, R.layout.dialog_payment_success, null, false) as ConfirmBaseBinding?
        binding?.apply {
            val l = ButtonClickListener(this@PaymentSuccessDialog, 6)
            confirmButton.setOnClickListener(l)
        }
        // A null binding makes onCreateView return no view.
        return if (binding != null) binding!!.root else null
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host activity closes along with the sheet.
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }
 
    /**
     * Show this fragment with the FragmentManager
     *
     * @param manager The FragmentManager
     * @param tag     The tag for this fragment
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // When state is already saved, the fragment is added through commitAllowingStateLoss,
            // and only if it is not yet added.
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
