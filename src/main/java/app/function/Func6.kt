/*
 * Marks a six-parameter function type over kotlin.Function with result R.
 */
package app.function

interface Func6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : kotlin.Function<R> {

}
