/*
 * Single-method callback that reports a true-or-false outcome to its caller.
 */
package app.handler

interface BooleanCallback {
    fun onResult(result: Boolean)
}
