/*
 * Reacts to the local call-reject broadcast. For each broadcast carrying a non-empty jid, it
 * checks that jid's friend status on the io scheduler and passes the result to
 * RejectCallMessageHandler, with errors going to RejectCallErrorHandler. A single shared instance
 * from lazyInstance owns both the receiver and the list of subscriptions.
 */
package com.fenrotor.video.live.chat.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.facebook.login.KotlinFunctionAdapter
import friend.recommend.FriendRecommendManager
import app.startup.RejectCallErrorHandler
import app.startup.RejectCallMessageHandler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

/**
 * 通话拒绝管理
 *
 * */
class RejectCallMonitor {

    companion object {
        @JvmField
        val lazyInstance: Lazy<RejectCallMonitor> = lazy { RejectCallMonitor() }

    }

    /**
     * Disposed entries are removed on each broadcast before the new subscription is added, so
     * finished checks do not pile up.
     */
    val disposables = ArrayList<Disposable>()


    val callRejectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action or any other action is ignored.
            if (TextUtils.equals(intent.action, "com.fenrotor.video.live.chat.ACTION_CALL_REJECT")) {
                val jid = intent.getStringExtra("jid")
                if (!TextUtils.isEmpty(jid)) {
                    disposables.removeAll { it.isDisposed }
                    // The handler receives this monitor and the jid, so it can act on the right
                    // peer once the status arrives.
                    disposables.add(
                        FriendRecommendManager
                            .checkFriendStatus(jid!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(
                                KotlinFunctionAdapter(RejectCallMessageHandler(this@RejectCallMonitor, jid), 12),
                                Consumer<Throwable>(RejectCallErrorHandler),
                                Functions.EMPTY_ACTION
                            )
                    )
                }
            }
        }
    }


}
