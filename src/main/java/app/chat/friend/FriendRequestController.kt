/*
 * Chooses which friend UI the view shows. refresh() hides everything when allHidden and does
 * nothing while inactive. For an UNDEFINED status it shows the add-friend prompt, looks the status
 * up on an io thread and applies it on the main thread. For any other status it goes straight to
 * showFriendView().
 */
package app.chat.friend

import app.chat.dispatch.ActionDispatcher
import app.ui.base.FriendStatus
import io.reactivex.schedulers.Schedulers
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import io.reactivex.internal.functions.Functions
import friend.recommend.FriendRecommendManager
import io.reactivex.android.schedulers.AndroidSchedulers

open class FriendRequestController(view: FriendView?) : FriendBase(view) {
    override fun refresh() {
        if (allHidden) {
            if (view != null) {
                view!!.hideAll()
            }
            return
        }
        if (!active) {
            return
        }
        if (friendStatus === FriendStatus.UNDEFINED) {
            if (view != null) {
                view!!.showBlurAddFriend()
            }
            // Look up the friend state, then show the board or the add-friend prompt
            val disposable = FriendRecommendManager.checkFriendStatus(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ApiCallbackAdapter({ status: Any? ->
                        val friendStatus = status as FriendStatus
                        this.friendStatus = friendStatus
                        if (view != null) {
                            view!!.updateFriendState(friendStatus)
                        }
                        showFriendView()
                    }, 8),
                    ActionDispatcher({ _: Any? -> showFriendView() }, 9),
                    Functions.EMPTY_ACTION
                )
            // Adding the subscription to disposables lets the owner cancel a lookup that is still
            // pending.
            disposables.add(disposable)
        } else {
            showFriendView()
        }
    }

    fun showFriendView() {
        if (!active) {
            return
        }
        // Every status other than FRIEND, including UNDEFINED and NO_FRIEND, gets the add-friend
        // prompt.
        if (friendStatus === FriendStatus.FRIEND) {
            if (view != null) {
                view!!.showBoard()
            }
        } else {
            if (view != null) {
                view!!.showBlurAddFriend()
            }
        }
    }
}
