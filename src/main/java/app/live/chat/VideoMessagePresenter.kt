/*
 * Extends the chat presenter with handling for main-handler message 2. After each gift send, it
 * also adds the animation path of an uncached gift to the resource cache.
 */
package app.live.chat

import android.content.Context
import android.os.Message
import app.gift.prefab.PrefabManager
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.view.LiveViewCallback
import download.ResourceCache

class VideoMessagePresenter(context: Context, view: LiveViewCallback) : LiveChatPresenter(context, view) {
    override fun handleMessage(message: Message): Boolean {
        // The parent's return value is ignored; only message 2 reports handled, after dropping any
        // further queued copies of it.
        super.handleMessage(message)
        var handled = false
        if (message.what == 2) {
            getMainHandler().removeMessages(2)
            handled = true
        }
        return handled
    }
    override fun release() {
        super.release()
        // Clears pending message 2 so that nothing queued runs after release.
        getMainHandler().removeMessages(2)
    }
    override fun onResume() {
        super.onResume()
    }
    override fun sendGift(prop: VCProto.VPBProp?, to: String?, from: String?) {
        super.sendGift(prop, to, from)
        // Only props that are neither known to PrefabManager nor already cached have their cache
        // path added; other props leave the cache untouched.
        if (prop != null && !PrefabManager.containsProp(prop) && !PrefabManager.isCached(prop)) {
            val cache = ResourceCache.getInstance()
            val animFilePath = PrefabManager.getCachedPath(prop)
            cache.add(animFilePath)
        }
    }
    override fun sendGiftWithExtra(prop: VCProto.VPBProp?, to: String?, from: String?, message: String?) {
        super.sendGiftWithExtra(prop, to, from, message)
        // This is the same cache step as in sendGift, run after the send that carries the extra
        // message.
        if (prop != null && !PrefabManager.containsProp(prop) && !PrefabManager.isCached(prop)) {
            val cache = ResourceCache.getInstance()
            val animFilePath = PrefabManager.getCachedPath(prop)
            cache.add(animFilePath)
        }
    }
}
