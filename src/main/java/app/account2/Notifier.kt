/*
 * Single-method contract: notifyChanged takes no arguments and returns nothing.
 */
package app.account2

interface Notifier
{
    fun notifyChanged()
}
