package chatroom

import android.view.View
import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

/**
 * The confirm button of the paid friend-call reminder: with coins for the price the call starts,
 * else the coin store opens.
 */
class FriendCallCallback(
    val fragment: YooAbsMessageFragment<*>,
    val price: Int,
    val source: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (SessionManager.getInstance().hasEnoughCoins(price)) {
            fragment.openVideoChat(source)
        } else {
            val activity = fragment.activity ?: return
            CoinStoreFragment.newInstance("chatroom", fragment.targetJid)
                .show(activity.supportFragmentManager, "CoinStoreFragment")
        }
    }
}
