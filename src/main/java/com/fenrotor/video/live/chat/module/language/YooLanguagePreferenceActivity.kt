/*
 * Runs the language picker screen. init marks the screen as shown, asks LanguageViewModel for the
 * language list and sends that response to LanguageResponseHandler; the recycler adapter's
 * UserLanguageInfo items and their selected flags then drive both buttons. Confirm sends the
 * selected items through updateLanguage and watches the update result with LiveDataDispatcher.
 * Skip and back go home at once, and goHome replaces the task with HomeActivity.
 */
package com.fenrotor.video.live.chat.module.language

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.analytics.AnalyticsEvents
import app.databinding.RecyclerPanelBinding
import app.dispatch.LiveDataDispatcher
import app.language.LanguageResponseHandler
import app.language.LanguageViewModel
import app.prefs.AppPreferences

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.utility.UIHelper

class YooLanguagePreferenceActivity : BaseVideoChatActivity<RecyclerPanelBinding>(), View.OnClickListener {

    @JvmField var pendingIndex = 0
    private var viewModel: LanguageViewModel? = null
    var startTime = 0L
    /**
     * Index of the last selected adapter item found by the latest getSelectedLanguages call; it
     * keeps -1, or its earlier value, when nothing is selected.
     */
    @JvmField var lastSelectedIndex = -1
    val delayMillis = 400L

    override fun getLayoutId() = R.layout.activity_language_preference

    public override fun init() {
        UIHelper.fixStatusBar(binding?.divider)
        AppPreferences.getInstance()
                .putBoolean2("has_show_language_preference", true)
        startTime = System.currentTimeMillis()
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        // The observer is attached before requestLanguage is called below, so the handler built
        // with this activity gets the list response.
        viewModel?.responseLiveData?.observe(this, Observer(LanguageResponseHandler(this)))
        // binding variable 40 receives this activity as click listener
        binding?.setVariable(40, this)
        binding?.actionButton?.isEnabled = false
        viewModel?.requestLanguage()
    }

    override fun onBackPressed() {
        goHome()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_request -> {
                showLoading(false)
                // Collected once, so the same list is both sent and logged.
                val languages = getSelectedLanguages()
                viewModel?.updateLanguage(languages.toTypedArray<VCProto.UserLanguageInfo?>())
                viewModel?.updateResultLiveData?.observe(this,
                        LiveDataDispatcher(this, 3))
                reportLanguageEvent("login",
                        "event_language_preference_dialog_ok_click", languages)
            }
            R.id.view_skip -> {
                reportLanguageEvent("login",
                    "event_language_preference_dialog_close_click", getSelectedLanguages())
                goHome()
            }
        }
    }

    /**
     * Returns the selected UserLanguageInfo items in adapter order and sets lastSelectedIndex; for
     * example, items [A selected, B, C selected] give [A, C] and index 2. A null binding,
     * recycler, adapter or items list gives an empty list.
     */
    fun getSelectedLanguages(): List<VCProto.UserLanguageInfo> {
        return if (binding == null) {
            emptyList()
        } else {
            binding?.recyclerView?.adapter?.items?.apply {
                val list = ArrayList<VCProto.UserLanguageInfo>()
                binding?.recyclerView?.adapter?.items?.forEachIndexed { index, languageInfo ->
                    (languageInfo as? VCProto.UserLanguageInfo)?.takeIf { it.selected }?.apply {
                        list.add(this)
                        lastSelectedIndex = index
                    }
                }
                // This return leaves the whole method from inside apply, so the emptyList below is
                // reached only when items is null.
                return list
            }
            emptyList()
        }
    }

    /**
     * The language update has answered (either way): on to home.
     */
    fun onUpdateFinished() {
        goHome()
    }

    fun goHome() {
        // The extras are read before the local intent below hides the activity's own intent.
        val extras = if (intent == null) null else intent.extras
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task HomeActivity starts in, so this screen is not
        // left on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Joins the keys with commas and no trailing comma, so keys en and es are logged as en,es.
     */
    fun reportLanguageEvent(from: String, event: String, languages: List<VCProto.UserLanguageInfo>) {
        val keyBuilder = StringBuilder()
        for (i in languages.indices) {
            if (i < languages.size - 1) {
                keyBuilder.append(languages[i].key + ",")
            } else {
                keyBuilder.append(languages[i].key)
            }
        }
        AnalyticsEvents.logLanguagePreference(event, from, keyBuilder.toString())
    }

    companion object {
        const val PREFERENCE_FLAG = 0
    }

}
