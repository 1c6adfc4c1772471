/*
 * Declares a one-argument function type: invoke takes P1 and returns R.
 */
package app.function

interface Func1<in P1, out R> : kotlin.Function<R> {

    fun invoke(p1: P1): R
}
