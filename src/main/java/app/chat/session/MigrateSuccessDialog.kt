/*
 * Shows a bottom sheet that can't be dismissed and confirms a migration. It formats the account
 * and phone from its arguments into the message and wires the OK button to a listener the caller
 * sets.
 */
package app.chat.session

import android.view.View
import app.databinding.OkDialogBase
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R

class MigrateSuccessDialog : BaseBindingBottomSheet<OkDialogBase>() {

    var onClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_migrate_success

    override fun initViews() {
        isCancelable = false

        // Missing arguments become empty strings, so the string formatting never receives null.
        val account = arguments?.getString("text1") ?: ""
        val phone = arguments?.getString("text2") ?: ""

        binding?.descText?.text = getString(R.string.migrate_success_desc, account, phone)
        binding?.okButton?.setOnClickListener(onClickListener)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
