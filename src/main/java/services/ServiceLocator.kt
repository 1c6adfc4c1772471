package services

import app.event.Event
import app.service.AnchorService
import app.service.EventSourceService
import co.weldania.xmpp.handlers.XMPPWebIQHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * The chat layer's services as the account session reaches them: the app's event stream and the
 * push registration, which goes to the XMPP server as an IQ.
 */
object ServiceLocator {
    private val events = object : EventSourceService {
        private val subject = PublishSubject.create<Event>()

        override fun source(): PublishSubject<Event> = subject

        override fun sourceOnMain(): Observable<Event> = subject.observeOn(AndroidSchedulers.mainThread())
    }

    private val push: AnchorService by lazy { XMPPWebIQHandler() }

    @JvmStatic
    fun eventBus(): EventSourceService = events

    @JvmStatic
    fun pushService(): AnchorService = push
}
