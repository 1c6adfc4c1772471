package app.reactive

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Emits each entry of [items] in order, then completes, so each stored entry can be handled on
 * its own further down the stream.
 */
class BundleList<T>(private val items: List<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromIterable(items).subscribe(observer)
    }
}
