/*
 * Hosts a TabLayout inflated through data binding and gives each tab a custom text view whose
 * weight and color follow the selection. setTabView rebuilds the tabs from a title list.
 * bindWithViewPager links the layout to a ViewPager and installs tabListener, which restyles tabs
 * through updateTabTextView. setIndicatorWidth reaches the private tab strip by reflection and
 * splits it evenly. TabLayout.setupWithViewPager, and later adapter changes, repopulate tabs from
 * the pager adapter's titles, so setTabView must run after binding for its tabs to remain.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.databinding.TabLayoutHostBinding
import com.google.android.material.tabs.TabLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import java.lang.reflect.Field

class HeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init() during construction; every public method assumes it is set.
     */
    private lateinit var mBinding: TabLayoutHostBinding;

    init {
        init()
    }

    /**
     * Inflates with a null parent, so the item root's XML layout params are not applied. The text
     * starts at 14sp in the unselected color. tab.text is set too because updateTabTextView
     * rewrites the label from tab.text on each selection change.
     */
    private fun createTab(s: String): TabLayout.Tab {
        val tab: TabLayout.Tab = mBinding.tabLayout.newTab()
        val view: View = LayoutInflater.from(context).inflate(R.layout.tab_item_text, null)
        val textView: TextView = view.findViewById(R.id.tab_text)!!
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
        textView.text = s
        tab.customView = view
        tab.text = s
        return tab
    }

    /**
     * Init view.
     */
    private fun init() {
        // attachToRoot is true, so the inflated toolbar layout becomes this FrameLayout's child
        // and the binding exposes its tabLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_toolbar_view, this, true
        )
    }

    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view, such as those TabLayout builds from pager titles, or whose
        // view lacks tab_text, are left unchanged.
        val customView = tab.customView ?: return
        val textView: TextView = customView.findViewById<TextView>(R.id.tab_text) ?: return
        if (selected) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
        }
        textView.text = tab.text
    }

    /**
     * Bind.
     *
     */
    fun bindWithViewPager(pager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(pager);
        // The listener is added after setupWithViewPager, so the tab already selected gets no
        // styling until a selection or reselection event reaches it.
        mBinding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * Sets current tab.
     *
     * @param index the index
     */
    fun setCurrentTab(index: Int) {
        // index must be in 0 until tabCount, since getTabAt returns null outside it and the !!
        // throws. Selecting the current tab fires onTabReselected, which restyles it as selected.
        mBinding.tabLayout.getTabAt(index)!!.select()
    }

    fun setIndicatorWidth(marginStart: Int, marginEnd: Int) {
        val tabLayout: Class<out TabLayout> = mBinding.tabLayout.javaClass

        var tabStrip: Field? = null
        try {
            // Reads the TabLayout's private field named slidingTabIndicator, the LinearLayout
            // holding one child view per tab.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator")
            tabStrip!!.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        var llTab: LinearLayout? = null
        try {
            llTab = tabStrip!![mBinding.tabLayout] as LinearLayout
            for (i in 0 until llTab.childCount) {
                val child = llTab.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                // Zero width with weight 1 makes the children share the strip equally: with three
                // tabs, each takes a third of the width left after all margins. The margins pass
                // through DeviceInfo.dpToPx first.
                val params =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                params.marginStart = DeviceInfo.dpToPx(context, marginStart)
                params.marginEnd = DeviceInfo.dpToPx(context, marginEnd)
                child.layoutParams = params
                child.invalidate()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    fun setTabView(mTitleList: List<String>?) {
        // A null or empty list returns early and keeps the current tabs.
        if (mTitleList == null || mTitleList.isEmpty()) return;
        /**
         * clean for previous
         */
        mBinding.tabLayout.removeAllTabs()

        // Tabs are added in list order, one per entry, duplicates included.
        for (i in mTitleList) {
            mBinding.tabLayout.addTab(createTab(i))
        }
    }

    /**
     * Initialized after the init block, in declaration order, so init() must not use it.
     */
    private val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true);
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false);
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true);
            }
        }
}
