package rxutil

import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The Rx helpers in the static form the screens call: the work runs on the io pool and its
 * result, completion or error is delivered on the main thread.
 */
object RxHelper {
    @JvmStatic
    fun <T> subscribeAndObserve(
        source: Observable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ): Disposable = source.subscribeAndObserve(onNext, onError)

    @JvmStatic
    fun subscribeCompletable(
        source: Completable,
        onComplete: Action,
        onError: Consumer<in Throwable>
    ): Disposable = source.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onComplete, onError)

    /**
     * With a lifecycle transformer the subscription ends with that lifecycle.
     */
    @JvmStatic
    fun <T> subscribeWithDefaults(
        source: Observable<T>,
        lifecycleTransformer: LifecycleTransformer<T>?,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ): Disposable {
        var observable = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        if (lifecycleTransformer != null) {
            observable = observable.compose(lifecycleTransformer)
        }
        return observable.subscribe(onNext, onError)
    }
}
