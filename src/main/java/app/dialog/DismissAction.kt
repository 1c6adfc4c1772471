package app.dialog

/**
 * Actions run after a dialog button has dismissed its dialog, chosen by [kind]. Kind 3: the login
 * reminder's "no", which leaves the user where they are.
 */
class DismissAction(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> Unit
        }
    }
}
