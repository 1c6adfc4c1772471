/*
 * Picks one greeting at random, sends its user text as a message to the jid, and passes the server
 * reply through GreetReplyFunction. When the reply has status 1 and flag 1, it increments the
 * per-account reply counter in preferences. The send is a separate subscription that runs on the
 * io scheduler, with its result handled on the main thread. The list itself is returned unchanged,
 * so the caller's stream continues at once. Errors from the send go to ErrorLogger.
 */
package app.startup

import android.util.Log
import app.chat.bootstrap.ChatManager
import app.chat.bootstrap.MessageSenderFactory
import app.event.Event
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetInfo
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetReplyResponse
import io.reactivex.ObservableSource
import com.fenrotor.video.live.chat.utility.ArrayUtils
import com.fenrotor.video.live.chat.utility.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random

class RandomGreetPicker(private val cache: GreetCache, private val jid: String, private val callback: ApiCallback<Event>) : (Array<MsgAutoGreetInfo>) -> Array<MsgAutoGreetInfo> {
    override fun invoke(msgAutoGreetInfos: Array<MsgAutoGreetInfo>): Array<MsgAutoGreetInfo> {
        // An empty list skips sending entirely, because Random.nextInt throws when the bound is 0.
        if (ArrayUtils.isNotEmpty(msgAutoGreetInfos)) {
            // For a list of 3, the index is 0, 1 or 2, each with equal chance.
            val randomIndex = Random().nextInt(msgAutoGreetInfos.size)
            val msgAutoGreetInfo = msgAutoGreetInfos[randomIndex]
            StringUtils.log("随机到消息索引 randomIndex = $randomIndex , 消息为:$msgAutoGreetInfo")
            cache.apply {
                ChatManager.instance.eventHelper
                val jid = jid
                val textLoader = MessageSenderFactory.createTextLoader(jid)
                // Loads the thread for jid, sends the greeting text, then maps the response
                // through GreetReplyFunction; work runs on io and the result is handled on the main
                // thread.
                textLoader.flatMap { thread ->
                    MessageSenderFactory.sendTextMessage(thread!!, msgAutoGreetInfo.userMsg, 0)
                }.flatMap { GreetReplyFunction(msgAutoGreetInfo, cache, jid).apply(it) as ObservableSource<MsgAutoGreetReplyResponse> }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.status == 1) {
                                if (response.msgFlag == 1) {
                                    // The stored count defaults to 0 when it is absent.
                                    var greetMsgReplyCount = AppPreferences.getInstance().getInt(GreetCache.replyCountKey(), 0)
                                    // A negative stored count is reset before one is added, so -2
                                    // becomes 1 and 4 becomes 5.
                                    if (greetMsgReplyCount <= 0) {
                                        greetMsgReplyCount = 0
                                    }
                                    AppPreferences.getInstance().putInt2(greetMsgReplyCount + 1, GreetCache.replyCountKey())
                                    StringUtils.log("处理自动回复消息成功！概率命中")
                                } else {
                                    StringUtils.log("处理自动回复消息成功！未命中")
                                }
                            } else {
                                Log.w("VideoChat", StringUtils.log("处理自动回复消息失败！"))
                            }
                        }, ErrorLogger)
            }
        }
        // Returns the input without waiting for the send, which finishes later on its own.
        return msgAutoGreetInfos
    }
}
