/*
 * Single-method contract: cancel takes no arguments and returns nothing.
 */
package app.account2

interface Cancellable
{
    fun cancel()
}
