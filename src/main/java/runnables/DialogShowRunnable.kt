package runnables

import app.chat.message3.ChatEventListener
import app.chat.message3.Dismissible
import app.databinding.ActionTextBinding2

/**
 * Posted after a dialog is laid out (kind 1): reports the story question dialog as shown, with
 * its panel's height.
 */
class DialogShowRunnable(
    private val kind: Int,
    private val callback: ChatEventListener,
    private val dialog: Dismissible,
    private val binding: ActionTextBinding2
) : Runnable {
    override fun run() {
        if (kind == 1) callback.onChoiceClicked(dialog, binding.leftLayout.height)
    }
}
