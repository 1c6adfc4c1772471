/*
 * Keeps the friend state behind a FriendView: the tracked friendId, its FriendStatus (UNDEFINED at
 * first) and an active flag, and registers itself with the FriendRecommendManager singleton when
 * constructed. Friend-request and friend-removed events that name the tracked id overwrite the
 * status and call refresh(), which subclasses implement to redraw the view.
 */
package app.chat.friend

import android.text.TextUtils
import app.ui.base.FriendStatus
import io.reactivex.disposables.CompositeDisposable
import friend.recommend.FriendRecommendManager
import friend.recommend.FriendRecommendManager.FriendListener

abstract class FriendBase(val view: FriendView?) : Refreshable, FriendListener {
    @JvmField
    var friendId: String? = null
    var friendStatus: FriendStatus? = null
    @JvmField
    var active = true
    @JvmField
    val disposables: CompositeDisposable

    init {
        friendStatus = FriendStatus.UNDEFINED
        disposables = CompositeDisposable()
        FriendRecommendManager.getInstance().addListener(this)
    }

    @JvmField
    var allHidden: Boolean = false

    final override fun onFriendAdded(id: String?, friendId: String?) {
    }

    final override fun onFriendRequest(from: String?, to: String?) {
        // Events are ignored until friendId is set, and null and empty ids both count as unset.
        if (TextUtils.isEmpty(friendId)) {
            return
        }
        if (TextUtils.equals(friendId, from)) {
            this.friendStatus = FriendStatus.FRIEND
            this.refresh()
        }
    }

    final override fun isHandled(id: String?): Boolean {
        return false
    }

    final override fun onFriendRemoved(id: String?) {
        if (TextUtils.isEmpty(friendId)) {
            return
        }
        if (TextUtils.equals(friendId, id)) {
            this.friendStatus = FriendStatus.NO_FRIEND
            this.refresh()
        }
    }

    final override fun onFriendError(id: String?) {
    }
}
