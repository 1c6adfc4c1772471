/*
 * Shows a single reusable block dialog while the session reports the user as blocked, and tears it
 * down otherwise. The dialog holder is created lazily and cleared on dismiss, so the next show
 * builds a fresh one.
 */
package app.dialog

import android.content.Context
import app.account2.SessionManager

class BlockDialogManager {

    @JvmField
    var dialogHolder: BlockDialog? = null
    @JvmField
    val onBlockListeners = ArrayList<BlockListener>()

    interface BlockListener {
        fun onBlock()
    }

    companion object {
        val INSTANCE: BlockDialogManager by lazy { BlockDialogManager() }
    }

    /**
     * Listeners are only collected here; they are kept for the manager's lifetime and never
     * removed.
     */
    fun addOnBlockListener(onBlockListener: BlockListener) {
        onBlockListeners.add(onBlockListener)
    }

    fun show(context: Context?) {
        val isBlocked = SessionManager.isBlocked()
        if (isBlocked) {
            // The context is only dereferenced when a holder has to be built, so a null context
            // fails only on that first call.
            if (dialogHolder == null) {
                dialogHolder = BlockDialog(context!!)
            }
            val dialog = dialogHolder!!.dialog
            dialog?.let {
                // Any exception thrown while showing is swallowed, leaving the holder in place.
                try {
                    it.setCancelable(false)
                    it.show()
                } catch (_: Exception) { }
            }
        } else {
            // Calling show for an unblocked session doubles as the cleanup path.
            dismiss()
        }
    }

    fun dismiss() {
        dialogHolder?.let { holder ->
            val countDownTimer = holder.countDownTimer
            if (countDownTimer != null && !countDownTimer.isDisposed()) {
                holder.countDownTimer!!.dispose()
            }
            val dialog = holder.dialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
            // Clearing the holder after stopping its timer means a later show creates a new
            // dialog.
            dialogHolder = null
        }
    }
}
