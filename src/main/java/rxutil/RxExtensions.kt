package rxutil

import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and delivers on the main thread. With a lifecycle transformer the
 * subscription ends with that lifecycle; without one it runs until it completes or fails.
 */
fun <T> Observable<T>.subscribeWithDefaults(
    lifecycleTransformer: LifecycleTransformer<T>?,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    var observable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    if (lifecycleTransformer != null) {
        observable = observable.compose(lifecycleTransformer)
    }
    return observable.subscribe({ onNext(it) }, { onError(it) })
}

/**
 * Subscribes on the io scheduler and delivers on the main thread; completion is ignored.
 */
fun <T> Observable<T>.subscribeAndObserve(
    onNext: Consumer<in T>,
    onError: Consumer<in Throwable>
): Disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    .subscribe(onNext, onError)
