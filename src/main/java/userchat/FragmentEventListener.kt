package userchat

import app.event.Event
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import io.reactivex.functions.Consumer

/**
 * The user chat page's listener on the app's events. A new message is not passed on here: the page gets each one as
 * a listener of ChatManager's session helper (initViews), which leaves out the user's own.
 */
class FragmentEventListener(private val fragment: YooMessageUserFragment) : Consumer<Event> {
    override fun accept(event: Event) {
    }
}
