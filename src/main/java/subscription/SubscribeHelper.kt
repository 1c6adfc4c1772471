package subscription

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request on the io pool and delivers its result and error on the main thread.
 */
object SubscribeHelper {
    @JvmStatic
    fun <T> subscribe(
        source: Observable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ): Disposable = source.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError)
}
