/*
 * Display operations that a friend controller calls to switch between its states.
 */
package app.chat.friend

import app.ui.base.FriendStatus

interface FriendView {
    fun hideAll()
    fun showBlurAddFriend()
    fun showBoard()
    fun updateFriendState(friendStatus: FriendStatus)
}
