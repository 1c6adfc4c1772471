/*
 * Shows emoji packs as a tab strip over a ViewPager, one tab and one EmojiPageView per
 * MaterialGroup. reload copies the groups, rebuilds the tabs and pages, and refreshes the adapter.
 * On the first call it also wires the tabs and the pager to follow each other. Each tab shows the
 * category icon and a lock mark when ShopHelper.canPurchaseCategory returns true. updateView
 * rebinds the pages and re-checks the lock marks using the group kept in each tab's tag. Item
 * clicks from any page are passed to the inherited clickListener.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.account2.AccountHelper
import app.config.model.MaterialGroup
import app.config.model.MaterialItem
import app.databinding.ImageUrlBinding2
import app.databinding.PagerTabsBinding
import app.handler.ShopHelper
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.fenrotor.video.live.chat.module.chat.footer.sticker.EmojiPageView
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener

class EmojisView : AbsWidgetView<MaterialItem, PagerTabsBinding> {

    /**
     * Parallel to data: fragments[i] displays data[i], and createViews keeps both the same length.
     */
    private val fragments = mutableListOf<EmojiPageView>()
    private val data = mutableListOf<MaterialGroup>()
    private var adapter: EmojisPagerAdapter? = null
    private var onUnlockClickListener: OnItemClickListener<MaterialCategory>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passes the clicked item on but drops the originating view, sending null.
     */
    private val defaultItemClickListener = object : OnItemClickListener<MaterialItem> {
        override fun onItemClick(item: MaterialItem, view: View?) {
            clickListener?.onItemClick(item, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.video_emojis
    }

    override fun initView() {
        binding?.apply {
            // Clicks on the bottom divider go to this view's own click handler.
            bottomDivider?.setOnClickListener(this@EmojisView)
        }
    }

    fun setOnUnlockClickListener(onUnlockClickListener: OnItemClickListener<MaterialCategory>?) {
        this.onUnlockClickListener = onUnlockClickListener
    }

    private fun createItemViews(): EmojiPageView {
        return EmojiPageView(context, defaultItemClickListener)
    }

    private fun createTabs(pagerBinding: PagerTabsBinding, data: MaterialGroup): TabLayout.Tab {
        // Inflated without a parent because the TabLayout adopts it as a custom view. The cast
        // holds only if tab_video_emoji generates ImageUrlBinding2.
        val adBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.tab_video_emoji, null, false) as ImageUrlBinding2
        adBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adBinding.setImageUrl(data.category?.categoryIcon)
        val ivTabLock = if (ShopHelper.canPurchaseCategory(data.category)) View.VISIBLE else View.GONE
        adBinding.secondImage.visibility = ivTabLock
        val view = adBinding.root
        //持有item的引用便于进行购买之后的更新
        Glide.with(view).load(data).into(adBinding.firstImage)
        // The tag lets updateTabLockView recompute the lock for this tab without looking up the
        // data list.
        view.tag = data
        return pagerBinding.tabLayout.newTab().setCustomView(view)
    }

    private fun createViews(data: List<MaterialGroup>) {
        binding?.apply {
            // Old tabs and pages are cleared first, so calling reload again replaces them instead
            // of appending duplicates.
            tabLayout.removeAllTabs()
            fragments.clear()
            data.forEach { it ->
                fragments.add(createItemViews())
                tabLayout.addTab(createTabs(this, it))
            }
        }
    }

    fun getEmojiHeight(): Int {
        // Requires a bound layout; before the first layout pass the height is 0.
        return binding!!.container.height
    }

    fun reload(data: List<MaterialGroup>?) {
        binding?.apply {
            val adapterInner = adapter
            // Adapter and listeners are attached only on the first reload, so later reloads never
            // register duplicate listeners.
            if (adapterInner == null) {
                adapter = EmojisPagerAdapter()
                adapter!!.setOnUnlockClickListener(onUnlockClickListener)
                viewPager.adapter = adapter
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        viewPager.currentItem = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
            }
            // Tab strip and top divider show only for two or more groups; one group or null hides
            // them. Null also leaves the previous pages in place.
            tabLayout.visibility = if (data != null && data.size > 1) View.VISIBLE else View.GONE
            topDivider.visibility = if (data != null && data.size > 1) View.VISIBLE else View.GONE
            data?.let {
                // The caller's list is copied, so later changes to it do not change what the pager
                // indexes.
                this@EmojisView.data.clear()
                this@EmojisView.data.addAll(data)
                createViews(this@EmojisView.data)
                // Notified after createViews so getCount already reports the new number of pages.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    inner class EmojisPagerAdapter : PagerAdapter() {
        /**
         * Copied from the view's listener only when reload creates the adapter; set the view's
         * unlock listener before the first reload for pages to receive it.
         */
        private var onUnlockClickListener: OnItemClickListener<MaterialCategory>? = null

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page object is the EmojiPageView itself, so identity comparison is enough.
            return view === `object`
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes ViewPager drop and re-instantiate every page on
            // notifyDataSetChanged, so rebuilt pages are bound again.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = fragments[position]
            // Data and the unlock listener are bound on each instantiation, including re-creation
            // after a data change.
            fragment.bindData(data[position])
            fragment.setOnUnlockClickListener(onUnlockClickListener)
            container.addView(fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        fun setOnUnlockClickListener(onUnlockClickListener: OnItemClickListener<MaterialCategory>?) {
            this.onUnlockClickListener = onUnlockClickListener
        }

    }

    fun updateView() {
        adapter?.notifyDataSetChanged()
        updateTabLockView()
    }

    private fun updateTabLockView() {
        binding?.apply {
            // With no tabs there is nothing to update.
            if (tabLayout.tabCount <= 0) {
                return
            }
            // lock icons are only refreshed once the user owns at least one emoji pack
            val purchasedEmojis = AccountHelper.userAccount?.purchasedEmojis
            // Returns early when the account has no purchased emojis, leaving the lock marks as
            // they are.
            if (purchasedEmojis == null || purchasedEmojis.isEmpty()) {
                return
            }
            for (index in 0 until tabLayout.tabCount) {
                val tabAt = tabLayout.getTabAt(index)
                tabAt?.run {
                    this.customView?.run {
                        tag?.let {
                            val vTabLock = findViewById<View>(R.id.iv_tab_lock)
                            // The safe cast skips tabs whose tag is not a MaterialGroup, which
                            // canPurchaseCategory then receives as null.
                            vTabLock?.run { visibility = if (ShopHelper.canPurchaseCategory((it as? MaterialGroup)?.category)) View.VISIBLE else View.GONE }
                        }
                    }
                }
            }
        }
    }

}
