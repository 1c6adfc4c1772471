/*
 * Callback passed into a channel's pay call; its only method is dismiss.
 */
package payment

interface DismissListener {
    fun dismiss();
}
