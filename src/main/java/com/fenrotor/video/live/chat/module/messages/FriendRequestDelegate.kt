/*
 * Lets a host react to contact taps and the first page loading.
 */
package com.fenrotor.video.live.chat.module.messages

interface FriendRequestDelegate {
    fun onContactClicked(jid: String?)
    fun onListLoaded()
}
