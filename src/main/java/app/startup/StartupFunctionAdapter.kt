package app.startup

import io.reactivex.functions.Predicate

/**
 * Hands a Kotlin predicate to an Rx filter. Kind 0, the only one in use, answers with the predicate's result.
 */
class StartupFunctionAdapter<T : Any>(val function: (T) -> Boolean, val kind: Int) : Predicate<T> {

    override fun test(t: T): Boolean = function(t)
}
