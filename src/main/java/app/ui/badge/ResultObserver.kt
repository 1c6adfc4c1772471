/*
 * Routes observed values to one of several screens: the constructor's kind picks a branch, and
 * that branch casts both target and the delivered value to the types it expects, so a target that
 * does not match its kind fails with a ClassCastException on the first delivery. Kind 0 handles
 * purchase results for a VIP subscription activity, 1 fills a language dialog once its opening
 * animation has had time to run, 2 loads video history and sets up its list once, 3 builds
 * language tags in a profile toolbar, 4 and 5 forward the value, and any other kind refreshes a
 * permission list.
 */
package app.ui.badge

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.CallPermissions
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.coinstore.PurchaseResult
import app.chat.dispatch.ActionDispatcher
import app.prefs.AppPreferences as ConfigStore
import app.databinding.LabelBinding
import app.dispatch.CallbackDispatcher
import app.dispatch.DispatchTask
import kotlin.jvm.functions.Function1
import app.permission.PermissionItem
import app.language.LanguagePreferenceDialog
import app.permission.PermissionDialogFragment
import app.permission.PermissionHelper
import app.profile.UserEditFragment
import app.profile.listeners.UserDetailFragment
import io.reactivex.internal.functions.Functions
import app.resource.Resource
import app.videohistory.HistoryViewHolderFactory
import app.videohistory.IgnoreErrorHandler
import app.videohistory.OnlineStatusRefresher
import app.videohistory.VideoHistoryRefreshRunnable
import chat.sync.AccountSyncHelper
import com.google.android.flexbox.FlexboxLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment
import com.fenrotor.video.live.chat.ui.widgets.LBEToast
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.RandomUtils
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * Observer shared by several screens: [kind] selects which handler runs, [target] is the object it works on.
 */
class ResultObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Each branch decides for itself what a null value means: kind 0 and kind 2 ignore it, kind 1
     * treats it as a failed request, and kind 4 and kind 5 pass it on unchanged.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as VipSubActivity
                val purchaseResult = value as PurchaseResult?
                if (purchaseResult != null) {
                    val result = purchaseResult.result
                    // A result of 1 counts as success and 2 as failure, and any other value does
                    // nothing. On success the caller is sent RESULT_OK, the user account is
                    // requested again, and the activity finishes.
                    if (result == 1) {
                        LBEToast.showToast(f, R.string.purchase_success, Toast.LENGTH_SHORT).show()
                        f.resultReceiver!!.send(Activity.RESULT_OK, null)
                        SessionManager.getLazyInstance().requestUserAccount(null)
                        f.finish()
                    } else if (result == 2) {
                        LBEToast.showToast(f, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> {
                val f = target as LanguagePreferenceDialog
                val languageResponse = value as VCProto.UserLanguageResponse?
                if (languageResponse != null && languageResponse.userLanguageInfos != null) {
                    val list = languageResponse.userLanguageInfos
                    if (list.isNotEmpty()) {
                        // If the dialog's view binding is already gone, this returns quietly, with
                        // no toast and no dismissal.
                        val binding = f.binding ?: return
                        // maxChoices is kept in sourceType. A value above 1 shows the "select N"
                        // prompt, and a value of 1 or less hides it.
                        f.sourceType = languageResponse.maxChoices
                        if (f.sourceType > 1) {
                            binding.firstText.visibility = View.VISIBLE
                            f.binding!!.firstText.text = YooApp.getInstance().getString(R.string.language_dialog_select_count, f.sourceType)
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                        // abs keeps the elapsed time non-negative. With animDuration 300 and the
                        // dialog shown 120 ms ago, delay is 180, while at 500 ms it is max(0,
                        // -200) = 0, so the list is never applied before the animation ends.
                        val timeDiff = Math.abs(System.currentTimeMillis() - f.showTime)
                        val delay = Math.max(0L, f.animDuration - timeDiff)
                        val myInfos = languageResponse.userLanguageInfos
                        // Task code 19 carries the language list to the dialog. It is posted on
                        // linearLayout, and the return skips the failure path.
                        val dismissTask = DispatchTask(19, f, myInfos)
                        f.binding!!.linearLayout.postDelayed(dismissTask, delay)
                        return
                    }
                }
                Toast.makeText(YooApp.getInstance(), YooApp.getInstance().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                f.dismissAllowingStateLoss()
            }
            2 -> {
                val fragment = target as YooMessageVideoHistoryFragment
                val listResources = value as Resource<*>?
                if (listResources != null && listResources.status == Resource.Status.SUCCESS) {
                    @Suppress("UNCHECKED_CAST")
                    val response = listResources.data!! as Map<String, List<Any>>
                    // The success payload is a map, and isMatch chooses whether its "match" list
                    // or its "video" list is read.
                    val lis = response[if (fragment.isMatch) "match" else "video"]
                    // The list is cleared before anything is added, so a missing or empty list
                    // leaves allItems empty rather than stale.
                    fragment.allItems.clear()
                    if (lis != null && lis.isNotEmpty()) {
                        fragment.allItems.addAll(lis)
                        // Only when the is_show_vip preference is true are the listed users
                        // synced. Results go to OnlineStatusRefresher through ActionDispatcher
                        // code 19, errors go to IgnoreErrorHandler, and the stream is bound to the
                        // fragment's destruction.
                        if (ConfigStore.getInstance().getBoolean("is_show_vip")) {
                            val historyUsers = AccountSyncHelper.sync(ArrayList(lis), fragment.bindUntilDestroy<Any>())
                            val refresher = OnlineStatusRefresher(fragment)
                            historyUsers.subscribe(ActionDispatcher(refresher, 19), ApiActionAdapter(IgnoreErrorHandler, 20), Functions.EMPTY_ACTION)
                        }
                    }
                    // This check runs before the block below sets initialized, so on the first
                    // delivery it is skipped and resetAndLoad runs only once, from the set-up
                    // block. On later deliveries, a list that is still scrolling gets its reload
                    // posted to run later instead of immediately.
                    if (fragment.initialized) {
                        val binding = fragment.binding
                        if (binding != null) {
                            if (binding.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                fragment.binding!!.recyclerView.recyclerView.post(VideoHistoryRefreshRunnable(fragment, 1))
                            } else {
                                fragment.resetAndLoad()
                            }
                        }
                    }
                    // This block runs only on the first successful delivery. It wires the recycler
                    // with callback code 17 and the history holder factory, inflates the
                    // empty-state layout attached to emptyView, loads the data and reports the
                    // page-show event.
                    if (!fragment.initialized) {
                        fragment.initialized = true
                        val recyclerView = fragment.binding!!.recyclerView
                        val recyclerLayoutDispatcher = CallbackDispatcher(fragment, 17)
                        recyclerView.init(null, recyclerLayoutDispatcher, HistoryViewHolderFactory(fragment))
                        val inflater = fragment.layoutInflater
                        val container = fragment.binding!!.recyclerView.emptyView as ViewGroup
                        val empty = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_video_history_empty, container, true)
                        val h = empty as LabelBinding
                        fragment.resetAndLoad()
                        AnalyticsEvents.reportEventWithParams("event_video_history_page_show")
                    }
                }
            }
            3 -> {
                val f = target as UserDetailFragment
                val languages = value as Array<String>
                // A null context means the fragment is detached, so nothing is built.
                if (f.context != null) {
                    val binding = f.binding
                    if (binding != null) {
                        val toolbarBinding = binding.toolbarBinding
                        if (toolbarBinding != null) {
                            // An empty language array hides the tag row entirely.
                            if (languages.isEmpty()) {
                                toolbarBinding.tagsLayout.visibility = View.GONE
                            } else {
                                toolbarBinding.tagsLayout.visibility = View.VISIBLE
                                // A single LayoutParams instance with 4dp margins on every side is
                                // shared by all the tags.
                                val params: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.setMargins(DeviceInfo.dpToPxApp(4), DeviceInfo.dpToPxApp(4), DeviceInfo.dpToPxApp(4), DeviceInfo.dpToPxApp(4))
                                var i = 0
                                // Walks the languages in order, and any code whose display name
                                // comes back empty adds no tag at all.
                                while (true) {
                                    if (i >= languages.size) {
                                        break
                                    }
                                    val tv = TextView(f.context)
                                    val language = languages[i]
                                    val name = LocaleSetter.getDisplayLanguageName(language)
                                    if (!TextUtils.isEmpty(name)) {
                                        tv.text = name
                                        // Text size, font, color, background and padding are
                                        // applied only while the fragment is attached; otherwise
                                        // the tag is added with its name but no styling.
                                        if (f.context != null && f.isAdded) {
                                            tv.textSize = 12.0f
                                            tv.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                                            tv.setTextColor(f.requireContext().resources.getColor(R.color.black))
                                            val resources = f.requireContext().resources
                                            // A result of 1 picks the blue background, 2 picks
                                            // green, and any other value picks pink.
                                            val randomInt = RandomUtils.randomInt(1, 4)
                                            val background = if (randomInt == 1) {
                                                resources.getDrawable(R.drawable.bg_profile_language_blue)
                                            } else if (randomInt == 2) {
                                                resources.getDrawable(R.drawable.bg_profile_language_green)
                                            } else {
                                                resources.getDrawable(R.drawable.bg_profile_language_pink)
                                            }
                                            tv.background = background
                                            // Gives each tag 9dp of padding on the left and right
                                            // and 3dp on the top and bottom.
                                            tv.setPadding(DeviceInfo.dpToPxApp(9), DeviceInfo.dpToPxApp(3), DeviceInfo.dpToPxApp(9), DeviceInfo.dpToPxApp(3))
                                        }
                                        // Views already in tagsLayout are not removed here, so
                                        // each delivery appends its tags after any existing ones.
                                        toolbarBinding.tagsLayout.addView(tv, params)
                                    }
                                    i++
                                }
                            }
                        }
                    }
                }
            }
            // The response, which may be null, is handed to the edit fragment as it is.
            4 -> (target as UserEditFragment).applyPersonalInfo(value as VCProto.GetManualPersonalInfoV2Response?)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val f = target as Function1<Any?, Any?>
                f.invoke(value)
            }
            else -> {
                // Handles every kind outside 0 to 5.
                val f = target as PermissionDialogFragment
                @Suppress("UNCHECKED_CAST")
                val homeTabs = value as List<PermissionItem>?
                f.adapter!!.items = homeTabs!!
                f.adapter!!.notifyDataSetChanged()
                // The button text is set only while the activity is alive: it reads "done" when
                // PermissionHelper.hasPermissions reports true for CallPermissions.PERMISSIONS,
                // and "allow all" otherwise.
                if (UIHelper.isActivityAlive(f.activity)) {
                    val activity = f.requireActivity()
                    if (PermissionHelper.hasPermissions(activity, *CallPermissions.PERMISSIONS)) {
                        f.binding?.actionButton?.setText(R.string.done)
                    } else {
                        f.binding?.actionButton?.setText(R.string.permission_allow_all)
                    }
                }
            }
        }
    }
}
