package services

import app.service.AnchorService
import app.service.EventSourceService
import co.weldania.xmpp.handlers.XMPPWebIQHandler
import session.SessionManager

/**
 * The chat layer's services as the account session reaches them: the app's event stream and the
 * push registration, which goes to the XMPP server as an IQ. The event stream is session.SessionManager's.
 */
object ServiceLocator {
    private val push: AnchorService by lazy { XMPPWebIQHandler() }

    @JvmStatic
    fun eventBus(): EventSourceService = SessionManager.getEventBus()

    @JvmStatic
    fun pushService(): AnchorService = push
}
