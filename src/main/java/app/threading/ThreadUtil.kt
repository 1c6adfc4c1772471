package app.threading

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Runs a chain off the main thread and hands its end (completion or error) back on the main thread. The chain ends
 * in the request to run (a Completable), which runs as part of it.
 */
object ThreadUtil {

    @JvmStatic
    fun <T> subscribe(source: Single<T>, onComplete: Action, onError: Consumer<in Throwable>): Disposable {
        return source.flatMapCompletable { it as Completable }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, onError)
    }
}
