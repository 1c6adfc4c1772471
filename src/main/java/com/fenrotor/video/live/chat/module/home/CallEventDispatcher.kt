/*
 * Receives call-related events, asks the registered interceptors whether to flag each one, and
 * runs EventTask for it on the io scheduler, passing the result to MessageRecordConsumer on the
 * main thread. The companion holds one lazily created dispatcher, which HomeBootstrap subscribes
 * to a filtered event stream and registers itself with as an interceptor. The companion also
 * writes call records: recordVideoCall saves a video history entry, finds or creates the private
 * thread for the peer, appends a call message and publishes events. uploadCallRecord runs
 * UserLoadOnSubscribe off the main thread and ignores the outcome.
 */
package com.fenrotor.video.live.chat.module.home

import co.weldania.core.dao.DaoCore
import io.reactivex.ObservableEmitter
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User
import co.weldania.core.dao.VideoHistoryInfo
import java.util.Date
import java.util.UUID
import app.event.Event
import app.startup.EventTask
import app.startup.MessageRecordConsumer
import app.startup.UserLoadOnSubscribe
import app.config.ChatDaoHelper
import org.joda.time.DateTime
import app.handler.VideoHistoryRepository
import io.reactivex.functions.Consumer
import app.rx.ThrowableConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.CompletableEmitter
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import session.SessionManager

class CallEventDispatcher : Consumer<Event> {


    /**
     * Shared with HomeBootstrap, which adds its own subscriptions here. It is typed Any? so that
     * any subscription handle fits.
     */
    val mDisposables = ArrayList<Any?>()

    /**
     * Interceptors are checked in insertion order; addInterceptor keeps this list free of equal
     * duplicates.
     */
    val mInterceptors = ArrayList<CallInterceptor>()

    override fun accept(event: Event) {
        // The first interceptor that returns true sets the flag and stops the loop. For example,
        // with [A=false, B=true, C] the result is true and C is never asked. With no interceptors,
        // or none returning true, the flag stays false.
        var isIntercepted = false
        for (interceptor in mInterceptors) {
            isIntercepted = interceptor.shouldIntercept()
            if (isIntercepted) {
                interceptor.toString()
                break
            }
        }

        // The event is processed either way; the flag is passed to MessageRecordConsumer rather
        // than dropping the event. Errors go to ThrowableConsumer.
        mDisposables.add(
            ObservableCreate(EventTask(event, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessageRecordConsumer(event, isIntercepted, this),
                    ThrowableConsumer(), Functions.EMPTY_ACTION)
        )
    }

    fun addInterceptor(interceptor: CallInterceptor) {
        if (!mInterceptors.contains(interceptor)) {
            this.mInterceptors.add(interceptor)
        }
    }

    /**
     * HomeBootstrap implements this and intercepts while the app's call phase is not NORMAL.
     */
    interface CallInterceptor {
        fun shouldIntercept(): Boolean
    }

    companion object CallDispatcherHelper {

        /**
         * Returns the shared dispatcher, creating it through lazyInstance on the first call.
         */
        fun getInstance(): CallEventDispatcher {
            return instance
        }

        /** The one dispatcher, made on first use; Java callers read the holder itself. */
        @JvmField
        val lazyInstance: Lazy<CallEventDispatcher> = lazy { CallEventDispatcher() }

        // The holder under the other name its callers read.
        @JvmField
        val config: Lazy<CallEventDispatcher> = lazyInstance

        /**
         * Delegates to lazyInstance, so config, lazyInstance and getInstance all yield the same
         * object.
         */
        @get:JvmName("instanceValue")
        private val instance by lazyInstance

        /**
         * Meant to run inside a Completable source, since it ends by signalling the emitter. It
         * calls onComplete on success and onError only when adding users to a new thread fails.
         * The history entry is saved first, so it is kept even if thread setup fails afterwards.
         */
        fun recordVideoCall(
            videoType: Int, callStatus: Int, targetUser: User, toUser: User, emitter: CompletableEmitter,
            toJid: String, callId: String
        ) {
            VideoHistoryRepository.save(
                VideoHistoryInfo.Builder.newBuilder()
                    .withJId(toJid)
                    .withUserId(targetUser.id.toLong())
                    .withVideoType(videoType)
                    .build()
                    .apply {
                        // Start and end are both taken as now, so the saved entry has about zero
                        // duration.
                        videoStartTime = System.currentTimeMillis()
                        videoEndTime = System.currentTimeMillis()
                        source = "video_chat"
                    })


            // Both participants are added only when a new thread has to be created.
            val users = mutableListOf(targetUser, toUser)

            var thread = ChatDaoHelper.fetchThreadByEntityId(toJid)
            var isNew = false
            // A thread already stored for toJid is reused as is. Otherwise a new thread is
            // persisted first and then given its id, creator, date and type.
            if (thread == null) {
                thread = DaoCore.getEntityForClass(
                    Thread::class.java
                ) as Thread
                DaoCore.createEntity(thread)
                thread.entityID = toJid
                thread.creatorEntityId = SessionManager.getCurrentUser().entityID
                thread.creationDate = Date()
                thread.type = 2
                try {
                    thread.addUsers(users)

                    // isNew is set only after the users are added, and it decides which thread
                    // event is published below.
                    isNew = true
                } catch (e: Exception) {
                    emitter.onError(IllegalStateException("addUsers failed"))
                    // Returning here skips the message and every event, so nothing is published
                    // for a thread that failed.
                    return
                }
            }

            // The call is stored as a message sent by targetUser and marked read. callStatus,
            // callId and the converted videoType are kept as key-value fields.
            val message = Message()
            DaoCore.createEntity(message)
            message.sender = targetUser
            message.status = 2
            message.delivered = 0
            message.date =
                DateTime(System.currentTimeMillis())
            message.entityID = java.util.UUID.randomUUID().toString()
            message.type = 12
            message.setValueForKey(callStatus.toString(), "step")
            message.setValueForKey(callId, "identify_name")
            message.setValueForKey(
                VideoHistoryInfo.convertCallStatus(videoType).name,
                "videoCallStatus"
            )
            message.isRead = true
            message.categoryID = 1
            thread.addMessage(message)

            // The message-added event is published first, followed by either a new-thread event or
            // a thread-updated event.
            val event = Event.createMessageAdded(message.getThread(), message)

            SessionManager.events().source().onNext(event)

            if (isNew) {
                SessionManager.events().source()
                    .onNext(Event.createPrivateThreadAdded(thread))
            } else {
                SessionManager.events().source()
                    .onNext(Event.createThreadDetailsUpdated(thread))
            }


            emitter.onComplete()


        }

        fun uploadCallRecord(
            type: Int,
            status: Int,
            targetId: String?,
            targetUserName: String?
        ) {
            // The !! assertions throw before anything is scheduled if the id or name is null.
            // SilentObserver discards both completion and errors.
            Completable.create(UserLoadOnSubscribe(type, status, targetId!!, targetUserName!!))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(SilentObserver())
        }

    }

}
