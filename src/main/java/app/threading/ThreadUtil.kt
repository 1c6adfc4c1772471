package app.threading

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/** Runs a chain off the main thread and hands its end (completion or error) back on the main thread. */
object ThreadUtil {

    @JvmStatic
    fun subscribe(source: Completable, onComplete: Action, onError: Consumer<in Throwable>): Disposable {
        return source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, onError)
    }
}
