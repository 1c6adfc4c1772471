package app.call

import app.prefs.AppPreferences
import tasks.AppState

open class VideoChatFragment {
    class NoOpTask : AppState() {
        /**
         * Does nothing.
         */
        override fun run() {}
    }

    object PreferenceStoreProvider : () -> Any? {
        override fun invoke(): Any? {
            // Read on every call, not cached.
            return AppPreferences.getInstance()
        }
    }

    /** Swallows the error. */
    object ErrorIgnorer : (Throwable) -> Unit {
        /**
         * Errors are discarded.
         */
        override fun invoke(e: Throwable) {
        }
    }
}
