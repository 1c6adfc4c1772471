package app.handler

import app.billing.DeleteAccountErrorHandler
import app.rx.ThrowableConsumer
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.VideoHistoryInfo
import media.cache.TextureUtil
import o0OoOoo0.o0000O_2
import o0OoOoo0.o000Oo0_2

object VideoHistoryRepository {
    val items = ArrayList<Any>()

    /**
     * Runs InsertVideoHistoryTask through the subscribe helper, and any error goes to a
     * ThrowableConsumer.
     */
    fun save(info: VideoHistoryInfo) {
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

    class InsertVideoHistoryTask(private val info: VideoHistoryInfo) : o0000O_2<VideoHistoryInfo>() {
        /**
         * insertOrReplace overwrites a row with the same key, so saving the same record twice
         * keeps one row; the saved info is then emitted once.
         */
        override fun י(observer: o000Oo0_2<in VideoHistoryInfo>) {
            val videoHistoryInfoDao = DaoCore.daoSession.videoHistoryInfoDao
            videoHistoryInfoDao.insertOrReplace(info)
            observer.onNext(info)
        }
    }
}
