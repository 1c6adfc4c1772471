package jobs

import io.reactivex.disposables.Disposable

object JobUtils {
    /** Stops a running job; one already stopped is left as it is. */
    @JvmStatic
    fun cancel(job: Disposable?) {
        if (job != null && !job.isDisposed) {
            job.dispose()
        }
    }
}
