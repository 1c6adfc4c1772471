package purchase

import android.content.Context
import android.content.Intent
import android.os.ResultReceiver
import androidx.appcompat.app.AlertDialog
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity

/** Tells the user that what they chose is for VIP members only, and offers the VIP subscription page. */
object VipRequiredDialog {
    @JvmStatic
    fun show(context: Context?) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(R.string.vip_required_tip)
            .setPositiveButton(R.string.become_vip) { _, _ ->
                // The page answers its purchase result to the receiver it is given; nothing waits on it here.
                context.startActivity(Intent(context, VipSubActivity::class.java)
                    .putExtra("source", "vip_required").putExtra("resultReceiver", ResultReceiver(null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
