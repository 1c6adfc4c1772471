package app.chat.friend

/**
 * Controller variant whose refresh() checks allHidden itself before delegating to the inherited
 * logic.
 */
class HidingFriendState(view: FriendView?) : FriendRequestController(view) {
    override fun refresh() {
        if (allHidden) {
            if (view != null) {
                view!!.hideAll()
            }
        } else {
            super.refresh()
        }
    }
}
