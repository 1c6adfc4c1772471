/*
 * Delivers chat messages of type 22 to a MessageListener by subscribing to message-added events on
 * the app event bus, received on the main thread. Each subscribe call drops whatever disposables
 * held and adds one new subscription, so only the latest listener gets events. Errors in the
 * stream go to ErrorSink rather than to the listener. Callers stop delivery through disposables.
 */
package app.ui.keys

import services.ServiceLocator
import app.event.ActionConsumer
import app.event.Event
import app.event.EventType
import io.reactivex.disposables.CompositeDisposable
import co.weldania.core.dao.Message

class ChatMessageObserver(private val chatId: String) {

    val disposables = CompositeDisposable()

    fun subscribe(messageListener: MessageListener?) {
        // Clearing first stops the previous listener before the new one is attached.
        val size = disposables.size()
        if (size > 0) {
            disposables.clear()
        }
        // Events pass the ActionConsumer filter for MessageAdded first, then MessageTypeFilter.
        val observabler = ServiceLocator.eventBus()
            .sourceOnMain().filter(ActionConsumer(EventType.MessageAdded))
            .filter(MessageTypeFilter).subscribe(NetworkEventObserver(messageListener), ErrorSink)
        disposables.add(observabler)
    }

    /**
     * 过滤聊天消息类型：22
     */
    object MessageTypeFilter : (Event) -> Boolean {
        override fun invoke(networkEvent: Event): Boolean {
            val message = networkEvent.message
            // A null message is rejected, and so is any other type, such as 21.
            return message != null && message.type == 22
        }
    }

    /**
     * 网络事件观察者。
     */
    private inner class NetworkEventObserver(private val messageListener: MessageListener?) :
        (Event) -> Unit {

        override fun invoke(networkEvent: Event) {
            val currentChatId = chatId
            // With a null listener, matching events are still consumed but go nowhere.
            if (messageListener != null) {
                messageListener.onMessageReceived(networkEvent.message)
            }
        }
    }

    private object ErrorSink : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // Ignore errors
        }
    }

    fun interface MessageListener {
        fun onMessageReceived(message: Message)
    }
}
