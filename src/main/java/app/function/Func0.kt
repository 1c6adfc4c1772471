/*
 * Declares a zero-argument function type whose invoke returns R.
 */
package app.function

interface Func0<out R> : kotlin.Function<R> {

    fun invoke(): R
}
