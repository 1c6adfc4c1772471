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
