/*
 * Base for greeting senders. It holds the callback and offers an inner Observer that keeps what it
 * receives. When the Observer finishes, it logs the outcome to analytics and reports it to the
 * callback through FriendRecommendManager's handler.
 */
package chat.greet.sender

import app.analytics.AnalyticsEvents
import app.chat.message.ChatMessage
import friend.recommend.FriendRecommendManager
import io.reactivex.disposables.Disposable

/**
 * Success is decided at completion by whether any message arrived, not by completion alone;
 * onError logs and reports failure to the callback.
 */
abstract class GreetSender(callback: GreetCallback) {
    val callback: GreetCallback = callback

    inner class Observer(val jid: String, val content: String) : io.reactivex.Observer<ChatMessage> {
        /**
         * Only the last onNext value is kept, and only whether it is null matters.
         */
        var result: ChatMessage? = null
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: ChatMessage) {
            result = t
        }

        override fun onError(e: Throwable) {
            AnalyticsEvents.logReceiveAutoSendMsgResult(jid, e.toString(), content, false)
            FriendRecommendManager.getInstance().handler.post {
                callback.onFailure(jid, content)
            }
        }

        override fun onComplete() {
            AnalyticsEvents.logReceiveAutoSendMsgResult(jid, null, content, result != null)
            // Callbacks are posted rather than called directly, so they run on that handler's
            // thread after this method returns.
            FriendRecommendManager.getInstance().handler.post {
                if (result != null) {
                    callback.onSuccess(jid, content)
                    FriendRecommendManager.getInstance().addSendGreetJid(jid)//添加到已发送打招呼消息的用户集合中
                } else {
                    callback.onFailure(jid, content)
                }
            }
        }
    }
}
