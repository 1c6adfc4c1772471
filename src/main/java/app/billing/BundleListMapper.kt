/*
 * Wraps any list in an RxJava observable that emits its items one by one.
 */
package app.billing

import io.reactivex.internal.operators.observable.ObservableFromIterable as BundleList

internal object BundleListMapper : (List<*>) -> BundleList<*> {

    override fun invoke(bundles: List<*>): BundleList<*> {
        return BundleList(bundles)
    }
}
