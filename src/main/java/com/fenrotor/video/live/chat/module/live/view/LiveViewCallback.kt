/*
 * Contract for the live screen's view: callers register message listeners, push the title, gift
 * groups, props and coin counts into it, append chat messages to its data list, and ask it whether
 * a user is present or an item is permitted.
 */
package com.fenrotor.video.live.chat.module.live.view

import app.chat.callback.MessageListener
import app.chat.message.ChatMessage as LiveMessage
import app.config.model.MaterialGroup
import app.config.model.MaterialItem
import app.config.model.PropGroup
import com.fenrotor.video.live.chat.utility.ResponseCallback

interface LiveViewCallback {
    fun addListener(listener: MessageListener?)
    fun setTitle(title: String?)
    fun removeListener(listener: MessageListener?)

    fun reloadGifts(groups: List<PropGroup>?)

    val title: String?
    val data: MutableList<Any?>?

    fun appendMessage(message: LiveMessage?): Boolean

    fun refresh()

    fun show2()
    fun clearData()
    fun containsUser(id: String?): Boolean
    fun checkPermission(item: MaterialItem): Boolean
    /**
     * Same signature as GiftsView.updateCoins.
     */
    fun updateCoins(coins: Long, animate: Boolean)
    fun setProps(list: MutableList<MaterialGroup>)
    fun setRechargeCallback(responseCallback: ResponseCallback<Void?>)
    fun clearMessages()

    fun getContentView()
}
