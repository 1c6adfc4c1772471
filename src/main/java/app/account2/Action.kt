/*
 * Single-method contract: execute takes no arguments and returns nothing.
 */
package app.account2

interface Action
{
    fun execute()
}
