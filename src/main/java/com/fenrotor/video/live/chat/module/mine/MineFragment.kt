/*
 * Builds the "me" page as a two-column list headed by a user info item and a store item, followed
 * by setting entries whose presence depends on session data. markPrepared creates the view models,
 * fills the list, wires the adapter and registers this fragment with SessionManager.
 * SessionManager then calls onMainInfo to add or remove the payment-history and language entries,
 * and onChange to rebind the store item; onDestroyView unregisters both. onResume reloads user
 * info when any of four shared AppState flags is set, and visibility changes log how long the page
 * stayed shown.
 */
package com.fenrotor.video.live.chat.module.mine

import app.account2.AccountInfoListener
import app.account2.MainInfoListener
import app.account2.SessionManager
import com.drakeet.multitype.MultiTypeAdapter
import app.analytics.AnalyticsEvents
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseLoadingFragment
import app.profile.list.MineUserInfoItem
import app.profile.list.SettingsItemBinder
import app.profile.list.StoreItemBinder
import app.billing.coinstore.StoreObserver
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.databinding.RecyclerTextBinding
import mine.model.MineItemBean
import mine.model.MineItemUtils
import mine.model.UserInfoItem
import app.profile.EditViewModel
import app.billing.select.ClickDispatcher
import state.AppState

class MineFragment : BaseLoadingFragment<RecyclerTextBinding>(), MainInfoListener, AccountInfoListener {
    /**
     * Backing list for the adapter, holding UserInfoItem, MineItemUtils and MineItemBean entries,
     * with the last told apart by their id.
     */
    private val items: MutableList<Any> by lazy { ArrayList<Any>() }
    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Set when the page becomes visible and passed to AppState.logPageStay when it is hidden.
     */
    private var visibleStartTime: Long = 0
    /**
     * These hold the last seen payment-history and language flags, and onMainInfo compares against
     * them so the list changes only when a flag flips.
     */
    private var hasPaymentHistory = false
    private var showLanguageOption = false
    /**
     * Assigned in markPrepared, so onResume relies on markPrepared having run first.
     */
    private lateinit var viewModel: UserInfoViewModel

    override fun getLayoutId(): Int
        = R.layout.fragment_new_mine_viewer

    override fun getRoot(): String? {
        return "mine"
    }

    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            visibleStartTime = System.currentTimeMillis()
        } else {
            AppState.logPageStay(hashCode().toString(), visibleStartTime, "me")
        }
    }

    override fun markPrepared() {
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        val editViewModel = ViewModelProvider(requireActivity()).get(EditViewModel::class.java)
        viewModel.loadUserInfo()
        viewModel.userInfo.observe(this, StoreObserver(this, 5))
        // Clearing first means a repeated markPrepared rebuilds the list instead of duplicating
        // entries.
        items.clear()
        // The order is user info, store, then optional payment history (id 2) and language (id 5),
        // then account info (3) and settings (4).
        items.add(UserInfoItem())
        items.add(MineItemUtils())
        val mainInfo = SessionManager.get().mainInfo
        // Payment history shows only when main info exists and carries a non-empty payment history
        // URL.
        hasPaymentHistory = mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl)
        showLanguageOption = SessionManager.get().getConfigState().showLanguageOption
        if (hasPaymentHistory) {
            items.add(
                MineItemBean(
                    2,
                    getString(R.string.payment_history),
                    R.drawable.ic_payment_me,
                    MineServiceClickListener(this, 0),
                    R.drawable.bg_pay_history
                )
            )
        }
        if (showLanguageOption) {
            items.add(
                MineItemBean(
                    5,
                    getString(R.string.language_preference),
                    R.drawable.ic_language_me,
                    View.OnClickListener { MineSettingClickListener(this, 0).onClick(it) },
                    R.drawable.bg_lang_ref
                )
            )
        }
        items.add(MineItemBean(3, getString(R.string.account_info), R.drawable.ic_account, MinePaymentClickListener(this, 1), R.drawable.bg_account_info))
        items.add(MineItemBean(4, getString(R.string.setting), R.drawable.ic_settings, MineSettingClickListener(this, 1), R.drawable.bg_setting))
        binding?.firstText?.setOnClickListener(ClickDispatcher(this, 19))
        binding?.secondText?.setOnClickListener(MineServiceClickListener(this, 1))
        adapter.register(UserInfoItem::class.java, MineUserInfoItem())
        adapter.register(MineItemUtils::class.java, StoreItemBinder())
        adapter.register(MineItemBean::class.java, SettingsItemBinder())
        adapter.items = items
        context?.let {
            binding?.list?.let { recyclerView ->
                recyclerView.layoutManager = GridLayoutManager(it, 2).apply { spanSizeLookup = OneLayoutManager() }
                recyclerView.adapter = adapter
                // With no item animator, notifyItemChanged from onChange rebinds without a change
                // animation.
                recyclerView.itemAnimator = null
            }
        }

        // Registration here pairs with removal in onDestroyView; without that removal,
        // SessionManager would keep calling a fragment whose view is gone.
        SessionManager.get().addAccountListener(this)
        SessionManager.get().addMainInfoListener(this)

        AnalyticsEvents.reportEventWithParams("event_me_page_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionManager.get().removeAccountListener(this)
        SessionManager.get().removeMainInfoListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Any one of these flags triggers a single reload, and all four are cleared afterwards so
        // the next resume does not reload again.
        if (AppState.uploadInProgress || AppState.confirmEnabled || AppState.dismissedByUser || AppState.profileEdited) {
            viewModel.loadUserInfo()
            AppState.uploadInProgress = false
            AppState.confirmEnabled = false
            AppState.dismissedByUser = false
            AppState.profileEdited = false
        }
    }

    override fun onMainInfo(mainInfoResponse: VCProto.MainInfoResponse?) {
        val mainInfo = SessionManager.get().mainInfo
        val newHasPaymentHistory = mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl)
        val newShowLanguageOption = SessionManager.get().getConfigState().showLanguageOption
        if (newHasPaymentHistory != hasPaymentHistory) {
            hasPaymentHistory = newHasPaymentHistory
            var targetItem: MineItemBean? = null
            // Only MineItemBean entries are compared, and the first with id 2 is taken as the
            // existing payment-history entry.
            for (item in adapter.items) {
                if (item is UserInfoItem || item is MineItemUtils || item !is MineItemBean) {
                    continue
                }
                val item1 = item
                if (2 == item1.id) {
                    targetItem = item1
                    break
                }
            }
            if (newHasPaymentHistory) {
                // An entry is added only if none exists, and it goes at the end rather than its
                // first place: [user info, store, account, settings] becomes [user info, store,
                // account, settings, payment history].
                targetItem ?: items.add(
                    MineItemBean(2, getString(R.string.payment_history), R.drawable.ic_payment_me, MinePaymentClickListener(this, 0), R.drawable.bg_pay_history)
                )
            } else {
                targetItem?.let { items.remove(it) }
            }
            // Reassigning the items and calling notifyDataSetChanged redraws the whole list, since
            // the changed position is not tracked.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        if (newShowLanguageOption != showLanguageOption) {
            showLanguageOption = newShowLanguageOption
            var langItem: MineItemBean? = null
            for (item in adapter.items) {
                if (item is UserInfoItem || item is MineItemUtils || item !is MineItemBean) {
                    continue
                }
                val item1 = item
                if (5 == item1.id) {
                    langItem = item1
                    break
                }
            }
            if (newShowLanguageOption) {
                // Same handling as payment history, for the language entry with id 5, which is
                // also appended at the end.
                langItem ?: items.add(
                    MineItemBean(5, getString(R.string.language_preference), R.drawable.ic_language_me, MineSettingClickListener(this, 0), R.drawable.bg_lang_ref)
                )
            } else {
                langItem?.let { items.remove(it) }
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        //检查服务器配置信息，有些功能入口展示可能开启或者屏蔽

    }

    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        var oldBean: MineItemUtils? = null
        // Finds the first store item, skipping the user info header, so its row is rebound after
        // account info changes.
        for (item in adapter.items) {
            if (item is UserInfoItem) {
                continue
            } else if (item is MineItemUtils) {
                oldBean = item
                break
            }
        }
        // The null check avoids notifying an index of -1 when no store item is in the list.
        if (oldBean != null) {
            adapter.notifyItemChanged(adapter.items.indexOf(oldBean))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
