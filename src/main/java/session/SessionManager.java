/*
 * Gives static access to the process-wide event stream and to the handlers of the installed XMPP
 * adapter. The event stream is built once when the class loads, and getEventBus, getSession,
 * events and shared all return that same object. The core, auth, iq and upload accessors read
 * XmppAdapterHolder.instance.adapter on each call, so they follow whichever adapter is installed
 * at that moment. The thread service is held only after setThreadService runs; until then its
 * three getters return null.
 */
package session;

import app.config.XmppAdapterHolder;
import app.service.AnchorService;
import app.service.AuthService;
import app.service.EventSourceService;
import app.service.SessionService;
import app.service.ThreadMessageService;
import co.weldania.core.dao.User;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;
import handler.FileUploadHandler;

import app.event.Event;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The chat layer's session: the app's one event stream, and the XMPP handlers that XMPPModule
 * installs (core, auth, upload, the app's IQs) and the thread and message service.
 */
public final class SessionManager {

    private static final EventSourceService EVENTS = new EventSourceService() {
        // A PublishSubject keeps no past events, so a subscriber gets only the events posted after
        // it subscribes.
        private final PublishSubject<Event> subject = PublishSubject.create();

        @Override
        public PublishSubject<Event> source() {
            return subject;
        }

        @Override
        public Observable<Event> sourceOnMain() {
            // Each call wraps the same subject anew, so events emitted from any thread reach these
            // subscribers on the main thread.
            return subject.observeOn(AndroidSchedulers.mainThread());
        }
    };

    private static ThreadMessageService threadService;

    private SessionManager() {
    }

    //事件流
    public static EventSourceService getEventBus() {
        return EVENTS;
    }

    public static EventSourceService getSession() {
        return EVENTS;
    }

    public static EventSourceService events() {
        return EVENTS;
    }

    public static EventSourceService shared() {
        return EVENTS;
    }

    private static XMPPNetworkAdapter adapter() {
        return XmppAdapterHolder.instance.adapter;
    }

    public static SessionService core() {
        return adapter().core;
    }

    public static SessionService getUserService() {
        return core();
    }

    public static AuthService auth() {
        return adapter().auth;
    }

    public static AuthService getAccount() {
        return auth();
    }

    /** The app's own requests to the XMPP server's services (anchors, follows, videos, push ...). */
    public static AnchorService iq() {
        return adapter().iq;
    }

    public static FileUploadHandler upload() {
        return adapter().upload;
    }

    //返回当前登录的User
    public static User getCurrentUser() {
        // Asks the currently installed adapter's core handler on each call, so no user is cached
        // here.
        return core().currentUserModel();
    }

    public static User currentUser() {
        return getCurrentUser();
    }

    /** The XMPP thread and message handler registers itself here when the module starts. */
    public static void setThreadService(ThreadMessageService service) {
        // A later call replaces the earlier service, and passing null clears it.
        threadService = service;
    }

    public static ThreadMessageService getMessageService() {
        return threadService;
    }

    public static ThreadMessageService getThreadManager() {
        return threadService;
    }

    public static ThreadMessageService threadHandler() {
        return threadService;
    }

    public static SessionService getSessionService() {
        return core();
    }

    public static SessionService currentSession() {
        return core();
    }
}
