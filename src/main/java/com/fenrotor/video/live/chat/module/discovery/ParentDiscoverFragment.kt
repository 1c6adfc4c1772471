/*
 * Hosts the discovery screen's tab pager. Once the binding exists, markPrepared builds one
 * DiscoveryFragment page per tab from HomeTabLoader.tabs, wires TabPageChangeListener and the
 * sliding tab strip, and registers with SessionManager; onDestroyView unregisters it again. The
 * search icon follows the session's enableSearchAnchor flag at setup and on every onMainInfo
 * callback. Visibility changes time each viewing for duration logging, while the page listener
 * writes currentPosition, currentTabKey and pageTag.
 */
package com.fenrotor.video.live.chat.module.discovery

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account2.MainInfoListener
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.hometab.HomeTabLoader
import state.AppState
import app.ui.base.BaseLoadingFragment
import app.databinding.TabPagerBinding5
import androidx.core.os.bundleOf
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.search.SearchActivity
import com.fenrotor.video.live.chat.ui.widgets.ActionCallback

class ParentDiscoverFragment : BaseLoadingFragment<TabPagerBinding5>(), View.OnClickListener,
    MainInfoListener, ActionCallback {

    var currentPosition: Int = 0
    var currentTabKey: String? = null
    var pageTag = "discover"
    override fun getLayoutId(): Int
        = R.layout.fragment_parent_discover

    /**
     * Reset each time the fragment becomes visible; dispatchVisibility logs the time elapsed from
     * it when the fragment is hidden.
     */
    var startTime: Long = System.currentTimeMillis()

    override fun getRoot(): String
        = pageTag

    override fun markPrepared() {
        SessionManager.instance.addMainInfoListener(this)
        // Tabs are loaded here if still missing, since both the adapter count and the tab titles
        // below read them.
        if (HomeTabLoader.tabs == null) {
            HomeTabLoader.loadTabsFromConfig()
        }
        binding?.apply {
            val tabPagerAdapter = TabPagerAdapter(this@ParentDiscoverFragment)
            viewPager.adapter = tabPagerAdapter
            // Keeps up to three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            viewPager.registerOnPageChangeCallback(TabPageChangeListener(this@ParentDiscoverFragment))
            val list =  HomeTabLoader.tabs?.map { it?.title }
            slidingTabLayout.setViewPager2(viewPager, list)
        }
         binding?.searchIcon?.visibility = if((SessionManager.instance.mainInfo?.enableSearchAnchor==true)){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding?.searchIcon?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
                activity?.let { activity ->
                    activity.startActivity(Intent(activity, SearchActivity::class.java))
                }
            }
        }
    }
    override fun dispatchVisibility(visibility: Boolean) {
        super.dispatchVisibility(visibility)
        if (visibility) {
            startTime = System.currentTimeMillis()
        } else {
            // The duration is keyed by this fragment instance's hash code.
            AppState.logPageDuration(
                hashCode().toString(),
                startTime,
                "discover"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionManager.instance.removeMainInfoListener(this)

    }

    /**
     * Logs the show event for the selected tab, and falls back to the first configured tab before
     * any page has been selected.
     */
    override fun onAction() {
        if (!currentTabKey.isNullOrEmpty()) {
            AnalyticsEvents.logDiscoverVideochatShow(currentTabKey)
        } else {
            if (HomeTabLoader.tabs.isNullOrEmpty()) {
                HomeTabLoader.loadTabsFromConfig()
            }
            val firstTab = HomeTabLoader.tabs?.firstOrNull()
            firstTab?.let {
                AnalyticsEvents.logDiscoverVideochatShow(it.key)
            }
        }
    }

    inner class TabPagerAdapter(fragment: BaseLoadingFragment<*>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // With no tabs there are no pages, so the pager stays empty until tabs exist.
            return HomeTabLoader.tabs?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            val subCategory = HomeTabLoader.tabs?.get(position)?.key
            return DiscoveryFragment().apply {
                // The tab key is passed as the child's "language" argument.
                arguments = bundleOf("language" to subCategory)
            }
        }

    }

    override fun onMainInfo(mainInfo: VCProto.MainInfoResponse?) {
        var isVisibility = 0
        // Reads the session's stored mainInfo rather than the argument, matching the check made in
        // markPrepared.
        SessionManager.instance.let {
            if((it.mainInfo != null) && it.mainInfo!!.enableSearchAnchor){
                isVisibility = 1
            }
        }
        binding?.searchIcon?.visibility = if((isVisibility == 1)){
            View.VISIBLE
        }else{
            View.GONE
        }

    }
}
