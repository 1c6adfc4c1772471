/*
 * Single-method contract: refresh takes no arguments and returns nothing.
 */
package app.account2

interface Refresher
{
    fun refresh()
}
