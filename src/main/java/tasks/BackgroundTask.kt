package tasks

import app.account2.SessionManager

/** Work the screens hand to a background thread; kind picks it. */
class BackgroundTask(private val kind: Int) : AppState() {

    override fun run() {
        when (kind) {
            // MiLanguageEditActivity: the language changed and home restarts; the server's main info (tab list,
            // texts) is asked for again in the new language
            4 -> SessionManager.getInstance().requestMainInfo(null)
            else -> throw UnsupportedOperationException("background task of kind $kind")
        }
    }
}
