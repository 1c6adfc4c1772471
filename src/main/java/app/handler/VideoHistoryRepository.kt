/*
 * Holds the shared history items and change listeners, and saves video history rows by running an
 * insert-or-replace task through TextureUtil.subscribeAndObserve.
 */
package app.handler

import app.billing.DeleteAccountErrorHandler
import app.rx.ThrowableConsumer
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.VideoHistoryInfo
import media.cache.TextureUtil
import io.reactivex.Observable
import io.reactivex.Observer

object VideoHistoryRepository {
    @JvmField
    val items = ArrayList<Any>()

    /** Told when stored history rows were removed. */
    @JvmField val listeners = ArrayList<Listener>()

    interface Listener {
        fun onChanged()
    }

    fun save(info: VideoHistoryInfo) {
        // The saved row goes to a DeleteAccountErrorHandler built with this repository and code 6;
        // errors go to a plain ThrowableConsumer.
        TextureUtil.subscribeAndObserve(InsertVideoHistoryTask(info),
            DeleteAccountErrorHandler(
                this,
                6
            ), ThrowableConsumer())
    }

    interface VideoHistoryCallback {
        fun onSuccess()
        fun onError()
    }

    class InsertVideoHistoryTask(private val info: VideoHistoryInfo) : Observable<VideoHistoryInfo>() {
        /**
         * The database write happens at subscription time. The saved row is then emitted once,
         * with no onComplete, and a DAO exception propagates out of subscribeActual.
         */
        override fun subscribeActual(observer: Observer<in VideoHistoryInfo>) {
            val videoHistoryInfoDao = DaoCore.daoSession.videoHistoryInfoDao
            videoHistoryInfoDao.insertOrReplace(info)
            observer.onNext(info)
        }
    }
}
