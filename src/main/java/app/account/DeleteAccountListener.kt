/*
 * Adapts two optional lambdas to CancelDeletionDialog.Listener; when a lambda is null, that
 * callback does nothing.
 */
package app.account


class DeleteAccountListener(private val cancelAction: Function0<Unit>?, private val confirmAction: Function0<Unit>?) : CancelDeletionDialog.Listener {
    override fun onConfirm() {
        confirmAction?.invoke()
    }

    override fun onCancel() {
        cancelAction?.invoke()
    }
}
