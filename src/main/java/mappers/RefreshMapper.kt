package mappers

import homepage.HomeRefreshScheduler
import io.reactivex.functions.Function

/**
 * Runs the home refresh when the delay before it ends; the result says it was asked for.
 */
class RefreshMapper(private val scheduler: HomeRefreshScheduler) : Function<Any, Boolean> {
    override fun apply(ignored: Any): Boolean {
        return scheduler.refresh()
    }
}
