package disposal

import io.reactivex.disposables.Disposable

/**
 * Ends a subscription that a screen keeps, once; a null or already ended one is left alone.
 */
object DisposeUtils {
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
