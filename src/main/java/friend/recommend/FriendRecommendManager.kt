package friend.recommend

import android.os.Handler
import android.os.Looper
import app.analytics.AnalyticsEvents
import app.event.ThreadTypeFilter
import app.event.EventType
import app.event.EventTypeFilter
import app.rx.ErrorConsumer
import app.rx.EventMapper
import app.rx.FriendEventConsumer
import session.SessionManager
import app.ui.base.FriendStatus
import app.util.ReactUtils
import chat.greet.sender.GreetCallback
import chat.greet.sender.GreetSenderImpl
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers

class FriendRecommendManager {
    companion object {
        /**
         * Created on the first getInstance call; Kotlin's default lazy mode is synchronized, so
         * one instance is shared across threads.
         */
        @JvmField val SINGLETON = lazy(ManagerFactory)
        @JvmField val lazyInstance = SINGLETON
        val instance: FriendRecommendManager get() = SINGLETON.value
        @JvmStatic fun getInstance(): FriendRecommendManager = SINGLETON.value

        @JvmStatic
        fun checkFriendStatus(targetJid: String?): Observable<FriendStatus> {
            // A locally known friend returns at once without a network request.
            return if (UIHelper.isFriend(targetJid)) {
                Observable.just(FriendStatus.FRIEND)
            } else {
                val params = RequestParams()
                params.put("targetJid", targetJid)
                params.put("action", 2)

                ApiProvider.friendRelativeRequest(params)
                    .map(FriendRelativeStatusMapper)
            }
        }
    }

    private val listeners = ArrayList<FriendListener>()
    private val lock = Any()
    val handler = Handler(Looper.getMainLooper())
    var pendingCallback: GreetSenderImpl? = null
    val recommendSource = RecommendFriendSource()
    private val sendGreetJids = HashSet<String?>()
    val eventListener = FriendEventAdapter(this)

    init {
        // Listens for added messages carrying network events of type 400.
        val subscriptions = ArrayList<Any>()
        subscriptions.add(
            SessionManager.getSession().sourceOnMain()
                .filter(NonNullEventFilter)
                .filter(EventTypeFilter(EventType.MessageAdded))
                .filter(ThreadTypeFilter(ReactUtils.resumeFlags or 8))
                .filter(EventMapper(7))
                .filter(NetworkEventTypeFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FriendEventConsumer(this, 3), ErrorConsumer(3), Functions.EMPTY_ACTION)
        )
    }

    /**
     * Routes greet sender callbacks to the manager's listener notifications.
     */
    class FriendEventAdapter(val manager: FriendRecommendManager) : GreetCallback {
        override fun onStart(jid: String?) {
            manager.notifyFriendRemoved(jid)
        }

        override fun onSuccess(jid: String?, name: String?) {
            val lock = manager.lock
            var handled = false
            
            // Every listener is called even after one reports handled; analytics is logged only
            // when none did.
            synchronized(lock) {
                for (listener in manager.listeners) {
                    listener.onFriendAdded(jid, name)
                    handled = handled or listener.isHandled(jid)
                }

                if (!handled) {
                    AnalyticsEvents.logReceivedAddfriendRequest("other", jid, "", "", name)
                }
            }
        }

        override fun onFailure(jid: String?, name: String?) {
            // Forwards to notifyFriendAdded, which calls onFriendRequest on each listener.
            manager.notifyFriendAdded(jid, name)
        }

        override fun onCancel(jid: String?, name: String?) {
            // Forwards to notifyFriendRequest, which calls onFriendError on each listener.
            manager.notifyFriendRequest(jid, name)
        }
    }

    /**
     * Listeners are called with the lock held; they must not add or remove listeners, as changing
     * the list during the loop throws ConcurrentModificationException.
     */
    fun notifyFriendAdded(jid: String?, name: String?) {
        synchronized(lock) {
            var handled = false
            
            for (listener in listeners) {
                listener.onFriendRequest(jid, name)
                handled = handled or listener.isHandled(jid)
            }

            if (!handled) {
                AnalyticsEvents.logBecomeFriend("other", jid, "", "", name, "none")
            }
        }
    }

    fun notifyFriendRemoved(jid: String?) {
        synchronized(lock) {
            for (listener in listeners) {
                listener.onFriendRemoved(jid)
            }
        }
    }

    fun notifyFriendRequest(jid: String?, name: String?) {
        synchronized(lock) {
            for (listener in listeners) {
                listener.onFriendError(jid)
            }
        }
    }

    /** Keeps the jids this user has sent a greet message to. */
    fun addSendGreetJid(jid: String?) {
        synchronized(lock) { sendGreetJids.add(jid) }
    }

    fun addListener(callback: FriendListener) {
        synchronized(lock) {
            // Duplicates are ignored, so each listener is notified once per event.
            if (!listeners.contains(callback)) {
                listeners.add(callback)
            }
        }
    }

    fun removeListener(listener: FriendListener?) {
        synchronized(lock) {
            // A null or unregistered listener leaves the list unchanged.
            listeners.remove(listener)
        }
    }

    interface FriendListener {
        fun onFriendAdded(jid: String?, name: String?)
        fun onFriendRequest(jid: String?, name: String?)
        fun onFriendRemoved(jid: String?)
        fun onFriendError(jid: String?)
        /**
         * Returning true for a jid suppresses the manager's fallback analytics for that event.
         */
        fun isHandled(jid: String?): Boolean
    }

    object ManagerHolder {
        @JvmStatic fun getInstance(): FriendRecommendManager = SINGLETON.value
    }

    private object ManagerFactory : () -> FriendRecommendManager {
        override fun invoke(): FriendRecommendManager = FriendRecommendManager()
    }

    private object FriendRelativeStatusMapper : (VeegoProto.FriendRelativeResponse) -> FriendStatus {
        override fun invoke(friendRelativeResponse: VeegoProto.FriendRelativeResponse): FriendStatus {
            // Any status other than 1 maps to NO_FRIEND regardless of the other fields.
            return if (friendRelativeResponse.status == 1) {
                when {
                    friendRelativeResponse.isFriend -> FriendStatus.FRIEND
                    // isFriend takes precedence over a pending request count.
                    friendRelativeResponse.hasFriendRequest > 0 -> FriendStatus.REQUEST_FRIEND
                    else -> FriendStatus.NO_FRIEND
                }
            } else {
                FriendStatus.NO_FRIEND
            }
        }
    }
}
