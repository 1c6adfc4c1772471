package purchase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fenrotor.video.live.chat.R

/** Tells the user that what they chose is for VIP members only. */
object VipRequiredDialog {
    @JvmStatic
    fun show(context: Context?) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(R.string.vip_required_tip)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
