/*
 * Maps each emitted count to total - count - 1 for the dialog, so with total 5 the first value 0
 * shows 4; errors are ignored.
 */
package app.dialog

import io.reactivex.observers.DisposableObserver

class CountdownObserver(
    val dialog: BlockDialog,
    val total: Long
) : DisposableObserver<Any>() {
    override fun onNext(t: Any) {
        val count = (t as Number).toLong()
        val countdown = total - count - 1
        dialog.updateCountDown(countdown)
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {
        dispose()
    }
}
