package request

import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object RxRequests {
    /** Runs [source] on io, delivers on the main thread and ends with the lifecycle. */
    @JvmStatic
    fun <T> request(
        source: Observable<T>,
        transformer: LifecycleTransformer<T>,
        onError: Consumer<in Throwable>,
        onNext: Consumer<in T>
    ): Disposable = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(transformer).subscribe(onNext, onError)
}
