package app.account

import app.function.Func0

/**
 * Either action may be null; the matching callback then does nothing.
 */
class DeleteAccountListener(private val cancelAction: Func0<Unit>?, private val confirmAction: Func0<Unit>?) : CancelDeletionDialog.Listener {
    override fun onConfirm() {
        confirmAction?.invoke()
    }

    override fun onCancel() {
        cancelAction?.invoke()
    }
}
