/*
 * Callback interface with a single onCancel hook.
 */
package app.ui.dialog

interface CancelListener {
    fun onCancel()
}
