/*
 * Declares a three-argument function type: invoke takes P1 to P3, returns R.
 */
package app.function

interface Func3<in P1, in P2, in P3, out R> : kotlin.Function<R> {

    fun invoke(p1: P1, p2: P2, p3: P3): R
}
