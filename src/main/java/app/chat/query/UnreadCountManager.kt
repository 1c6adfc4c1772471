package app.chat.query

import androidx.lifecycle.MutableLiveData
import app.billing.DeleteAccountErrorHandler
import app.config.ChatDaoHelper
import app.event.EventType
import app.event.EventTypeFilter
import app.resource.Resource
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import session.SessionManager
import java.util.concurrent.TimeUnit

/**
 * The number of unread chat messages in the database (ChatDaoHelper.countUnreadMessages), kept in
 * unreadCount for the message tab's badge. Once monitoring, added messages and thread changes of
 * the chat session are gathered a second at a time and trigger a recount.
 */
class UnreadCountManager private constructor() {

    @JvmField
    val unreadCount = MutableLiveData<Resource<Int>>()

    private var monitor: Disposable? = null

    fun startMonitoring() {
        monitor?.dispose()
        monitor = SessionManager.getSession().source()
            .filter(EventTypeFilter(arrayOf(EventType.MessageAdded, EventType.ThreadDetailsUpdated,
                EventType.PrivateThreadRemoved)))
            .buffer(1, TimeUnit.SECONDS, scheduler)
            .subscribe(DeleteAccountErrorHandler(this, 10), ApiTaskHandler(11))
        refresh()
    }

    fun refresh() {
        refreshCount()
    }

    fun refreshCount() {
        Single.fromCallable { countUnread() }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unreadCount.value = Resource(Resource.Status.SUCCESS, it, null) }, Functions.ON_ERROR_MISSING)
    }

    private fun countUnread(): Int {
        val me = SessionManager.currentUser() ?: return 0
        ChatDaoHelper.countUnreadMessages(me.id ?: -1, me.entityID).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow("ALLCOUNT")) else 0
        }
    }

    companion object {
        /** One thread for the counts, so recounts never run side by side. */
        @JvmField
        val scheduler: Scheduler = Schedulers.single()

        private var instance: UnreadCountManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): UnreadCountManager {
            if (instance == null) {
                instance = UnreadCountManager()
            }
            return instance!!
        }
    }
}
