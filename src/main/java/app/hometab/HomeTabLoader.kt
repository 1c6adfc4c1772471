/*
 * Builds the home screen's tab list and keeps it in the shared `tabs` field. loadDefaultTabs pairs
 * keys from one string-array resource with titles from another by index. loadTabsFromConfig reads
 * a Gson-serialised TabConfig cached under "home_tab_config" and picks the tabs for the device
 * language, falling back to English. It loads the defaults when that config is missing, unparsable
 * or has no usable tabs. saveTabConfig converts server-sent VCProto language entries into a
 * TabConfig and writes its JSON under the same preference key, where a later loadTabsFromConfig
 * call reads it.
 */
package app.hometab

import android.content.res.Resources
import android.text.TextUtils
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.home.tab.LanguageInfo
import com.fenrotor.video.live.chat.module.home.tab.TabConfig
import com.fenrotor.video.live.chat.module.home.tab.TabInfo
import com.fenrotor.video.live.chat.utility.LocaleSetter
import java.util.ArrayList
import java.util.Locale

object HomeTabLoader {
    /**
     * Null until one of the loaders runs; each loader replaces the whole array rather than
     * changing its entries.
     */
    @JvmField
    var tabs: Array<TabInfo?>? = null

    fun loadDefaultTabs() {
        val resources: Resources =
            YooApp.app.getResources()
        val tabKeys: Array<String?> =
            resources.getStringArray(R.array.home_tab_default_key)
        val languages: Array<String?> =
            resources.getStringArray(R.array.tab_languages)
        val tabList: MutableList<TabInfo?> = ArrayList<TabInfo?>()
        // The loop runs over the key array, so the titles array needs at least as many entries or
        // indexing throws; with three keys and three titles, tab i gets key[i] and title[i].
        for (i in tabKeys.indices) {
            val tabInfo = TabInfo()
            tabInfo.key = tabKeys[i]
            tabInfo.title = languages[i]
            tabList.add(tabInfo)
        }
        tabs = tabList.toTypedArray<TabInfo?>()
    }

    fun loadTabsFromConfig() {
        val pref: AppPreferences = AppPreferences.getInstance()
        val json: String? = pref.getCachedString("home_tab_config")

        var switchTabConfig: TabConfig? = null
        if (!TextUtils.isEmpty(json)) {
            // A malformed cached JSON string is treated like having no config: the exception is
            // swallowed and the default tabs are loaded below.
            switchTabConfig = try {
                Gson().fromJson<TabConfig?>(
                    json,
                    TabConfig::class.java
                )
            } catch (e: Exception) {
                null
            }
        }

        var langInfo = if (switchTabConfig != null) switchTabConfig.languageInfo else null
        if (langInfo == null || langInfo!!.isEmpty()) {
            loadDefaultTabs()
        }
        else {
            var currentLang =
                LocaleSetter.getInstance().getLocale().getLanguage()
            val resources: Resources =
                YooApp.app.getResources()
            val langs: Array<String> =
                resources.getStringArray(R.array.setting_languages)
            val supportLanguages: MutableList<String?> = ArrayList<String?>()
            // Only the part before the first "|" of each setting_languages entry is kept as a
            // language code, so an entry such as "en|English" contributes "en".
            for (lan in langs) {
                supportLanguages.add(lan.split("\\|".toRegex()).toTypedArray()[0])
            }

            // 不支持该语言则以英文作为默认语言
            if (!supportLanguages.contains(currentLang)) {
                currentLang = Locale.ENGLISH.getLanguage()
            }

            var defaultLangInfo: LanguageInfo? = null
            var currentLangInfo: LanguageInfo? = null
            // The first entry for the current language wins and ends the loop; the English entry
            // matters only when there is no such match, in which case the whole list was scanned
            // and the last English entry is the one kept.
            for (info in langInfo!!) {
                if (TextUtils.equals(Locale.ENGLISH.getLanguage(), info.language)) {
                    defaultLangInfo = info
                }
                if (TextUtils.equals(currentLang, info.language)) {
                    currentLangInfo = info
                    break
                }
            }

            val tabInfos: MutableList<TabInfo>?
            if (currentLangInfo != null) {
                tabInfos = currentLangInfo.tabInfo
            }
            else {
                tabInfos = defaultLangInfo?.tabInfo
            }

            // Covers both a matching language that has no tabs and a config with neither the
            // current language nor English.
            if (tabInfos == null || tabInfos.isEmpty()) {
                loadDefaultTabs()
            }
            else {
                tabs = tabInfos.toTypedArray<TabInfo?>()
            }
        }

        if (tabs == null) {
            loadDefaultTabs()
        }
    }

    fun saveTabConfig(
        languageInfos: Array<VCProto.LanguageInfo?>?
    ) {

        // A null or empty input returns without writing, so the previously stored config stays in
        // place.
        if (languageInfos == null || languageInfos.isEmpty()) return

        var switchTabConfig: TabConfig? = null
        // Entries with no language or no tabs are skipped. A language whose tabs all lack keys is
        // still stored, but with no tabs, so loading it later falls back to the defaults.
        for (info in languageInfos) {
            if (info == null || TextUtils.isEmpty(info.language)) {
                continue
            }
            if (info.tabInfo == null || info.tabInfo.isEmpty()) {
                continue
            }
            // The config is created only for the first usable entry, so when every entry is
            // skipped nothing is saved.
            if (switchTabConfig == null) {
                switchTabConfig = TabConfig()
            }
            val languageInfo = LanguageInfo()
            languageInfo.language = info.language
            for (tabInfo in info.tabInfo) {
                if (tabInfo == null || TextUtils.isEmpty(tabInfo.key)) {
                    continue
                }
                val localTab = TabInfo()
                localTab.key = tabInfo.key
                localTab.title = tabInfo.title
                languageInfo.addTabInfo(localTab)
            }
            switchTabConfig.addLanguageInfo(languageInfo)
        }

        if (switchTabConfig != null) {
            val pref: AppPreferences = AppPreferences.getInstance()
            val json: String? = Gson().toJson(switchTabConfig)
            pref.prefs.edit().putString("home_tab_config", json)
                .apply()
        }
    }
}
