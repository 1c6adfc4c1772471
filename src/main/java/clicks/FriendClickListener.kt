package clicks

import android.view.View
import app.friend.FriendRequestHelper
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

/** Friend-bar clicks chosen by [kind]. 6: sends a friend request to the partner and hides the bar. */
class FriendClickListener(private val fragment: YooMessageUserFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 6) return
        val jid = fragment.targetJid ?: return
        FriendRequestHelper.addFriend(fragment.ownerId ?: "", jid, "chatroom", "", null)
        fragment.mDataBinding?.innerBinding?.container?.visibility = View.GONE
    }
}
