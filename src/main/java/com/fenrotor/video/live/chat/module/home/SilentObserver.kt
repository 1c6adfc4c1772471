/*
 * A Completable observer that ignores subscription, completion and errors alike, used where a
 * fire-and-forget task's outcome is not needed.
 */
package com.fenrotor.video.live.chat.module.home

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 *  自动消费成功与失败
 *
 * */
class SilentObserver : CompletableObserver{
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
