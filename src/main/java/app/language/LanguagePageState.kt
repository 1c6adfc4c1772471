package app.language

import app.prefs.AppPreferences

class LanguagePageState {
    var shown: Boolean = false
    var attempts: Int = 0
    var lastVersion: Int = 0
    var pending: Boolean = false
    var dismissed: Boolean = false
    var stepA: Int = 1
    var stepB: Int = 1
    var stepC: Int = 1
    // Set by the session from main info's language-page config: the discovery list shows the
    // language dialog once its loads reach the limit; the mine page shows the language option.
    var enabled: Boolean = false
    var limit: Int = 0
    var count: Int = 0
    var showLanguageOption: Boolean = false
    // The card deck's own count: its language dialog shows on the third card bound, once.
    @JvmField var showCount: Int = 0
    @JvmField var dialogShown: Boolean = false

    companion object {
        @JvmStatic
        fun shouldShowLanguagePage(): Boolean {
            return AppPreferences.getInstance()
                .getCachedBoolean("can_show_language_page")
                    && !AppPreferences.getInstance()
                .getCachedBoolean("has_show_language_preference")
        }
    }
}
