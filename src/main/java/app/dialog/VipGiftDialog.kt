/*
 * Builds and shows a new VIP gift dialog from the dialog_vip_gift layout on each call. It wires
 * the icon to DialogDismissClickListener and the action button to VisitorSignInClickListener.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R

object VipGiftDialog {

    @JvmStatic
    fun showVipGift(context: Context) {
        val binding = DataBindingUtil.inflate<app.databinding.ButtonImageBinding>(LayoutInflater.from(context),
            R.layout.dialog_vip_gift,
            null,
            false)

        val dialog = AlertDialog.Builder(context).setView(binding.root).create()

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close it.
        dialog.setCancelable(false)
        binding.iconImage.setOnClickListener(DialogDismissClickListener(dialog, 1))

        binding.actionButton.setOnClickListener(VisitorSignInClickListener(context, dialog, 1))

        dialog.show()
    }
}
