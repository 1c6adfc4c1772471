package userchat

import app.chat.bootstrap.ChatMessageUtils
import app.event.Event
import app.event.EventType
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import io.reactivex.functions.Consumer

/** Passes each new message of the app's events to the user chat page, which keeps its own thread's. */
class FragmentEventListener(private val fragment: YooMessageUserFragment) : Consumer<Event> {
    override fun accept(event: Event) {
        if (event.type == EventType.MessageAdded && event.thread != null && event.message != null) {
            fragment.onThreadSelected(event.thread, ChatMessageUtils.createChatItem(event.message))
        }
    }
}
