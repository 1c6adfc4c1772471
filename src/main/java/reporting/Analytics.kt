package reporting

import io.reactivex.functions.Consumer

/**
 * Error ends of fire-and-forget requests, chosen by [kind]. Kind 7: the account deletion asked
 * from the splash screen; its failure is only printed, navigation does not wait for it.
 */
class Analytics(private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
