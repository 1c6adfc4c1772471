/*
 * Bottom sheet that lets the user pick preferred languages: initViews asks LanguageViewModel for
 * the list and observes its responses, and the recycler adapter's items carry each language's
 * selected state. The request button shows a progress dialog, sends the selected languages to the
 * view model and observes the update result once. Both buttons log an analytics event with the
 * selected keys. onDestroy disposes the view model's subscriptions and notifies dismissListener.
 */
package app.language

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvents as AnalyticsLogger
import app.databinding.RecyclerPageBinding
import app.dispatch.LiveDataDispatcher
import app.prefs.AppPreferences
import app.ui.badge.ResultObserver
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserLanguageInfo
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper

class LanguagePreferenceDialog : BaseBindingBottomSheet<RecyclerPageBinding>(),
    View.OnClickListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays -1 until getSelectedLanguages runs, then holds the index of the last selected item
     * found: items [A selected, B, C selected] give 2. If nothing is selected, it keeps its
     * previous value.
     */
    @JvmField
    var selectedIndex = -1
    var showTime: Long = 0
    val animDuration: Long = 400

    private var viewModel: LanguageViewModel? = null
    @JvmField
    var sourceType: Int = 0

    var source: String? = null
    var dismissListener: DialogInterface.OnDismissListener? = null
    override fun onClick(click: View) {
        when (click.id) {
            R.id.btn_request -> {

                if (loadingDialog == null) {
                    loadingDialog = ProgressDialogHelper(activity)
                }
                loadingDialog?.show(false)
                val selectedLanguages = getSelectedLanguages()
                viewModel?.updateLanguage(selectedLanguages.toTypedArray())
                // A null viewModel compares unequal to false and skips this; the hasObservers
                // check keeps repeated taps from adding more dispatchers.
                if (viewModel?.updateResultLiveData?.hasObservers() == false) {
                    viewModel?.updateResultLiveData?.observe(
                        this, LiveDataDispatcher(this, 4)
                    )
                }
                reportLanguageEvent(source, "event_language_preference_dialog_ok_click", selectedLanguages)
            }
            R.id.btn_close -> {
                val selectedLanguages = getSelectedLanguages()
                reportLanguageEvent(source, "event_language_preference_dialog_close_click", selectedLanguages)
                dismissAllowingStateLoss()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.disposables?.forEach { disposable ->
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
        // Fires from onDestroy with a null DialogInterface, so the listener must not use its
        // argument.
        dismissListener?.onDismiss(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_language_preference_dialog
    }


    override fun initViews() {
        source = arguments?.getString("source")
        // Set on each view init, so the flag is true once the dialog has been shown.
        AppPreferences.getInstance().putBoolean2("has_show_language_preference", true)
        showTime = System.currentTimeMillis()
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        viewModel?.responseLiveData?.observe(this, ResultObserver(this, 1))
        binding!!.setVariable(40, this@LanguagePreferenceDialog)
        // binding!! throws if the view binding is missing; requestLanguage runs after the response
        // observer is attached.
        binding!!.secondButton.isEnabled = false
        viewModel!!.requestLanguage()
    }

    fun getSelectedLanguages(): List<UserLanguageInfo> {
        val selectedLanguages = binding?.recyclerView?.adapter?.items
        val languages: MutableList<UserLanguageInfo> = ArrayList()
        selectedLanguages?.let {
            for (i in selectedLanguages.indices) {
                // Items that are not UserLanguageInfo are skipped, and a missing adapter yields an
                // empty list.
                if (selectedLanguages[i] is UserLanguageInfo && (selectedLanguages[i] as UserLanguageInfo).selected) {
                    languages.add(selectedLanguages[i] as UserLanguageInfo)
                    selectedIndex = i
                }
            }
        }
        return languages
    }

    fun reportLanguageEvent(source: String?, event:String, selectedLanguages: List<UserLanguageInfo>) {
        val stringBuilder = StringBuilder()
        // Joins keys with commas and no trailing comma: keys 2 and 7 give "2,7", and an empty
        // selection gives an empty string.
        for (i in selectedLanguages.indices) {
            if (i < selectedLanguages.size - 1) {
                stringBuilder.append(selectedLanguages[i].key.toString() + ",")
            } else {
                stringBuilder.append(selectedLanguages[i].key)
            }
        }
        AnalyticsLogger.logLanguagePreference(event, source, stringBuilder.toString())
    }


}
