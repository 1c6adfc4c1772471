/*
 * Hosts a data-bound TabLayout for message pages, with larger custom tabs, a background on the
 * selected tab and a per-tab badge that can be shown or hidden. setTabView rebuilds tabs from
 * titles. When given a PagerAdapter, it registers an AdapterDataObserver that posts a
 * DispatchRunnable carrying the titles on every data change. An ObserverDetachListener on the tab
 * layout unregisters that observer when the layout leaves the window, and each call with an
 * adapter and a non-empty list first unregisters the previous observer. Selection styling flows
 * from tabListener, installed by bindWithViewPager, into updateTabTextView, which depends on the
 * tab_text view that createTab inflates.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.TabLayoutBinding
import app.dispatch.DispatchRunnable
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import java.lang.reflect.Field

class HeadViewMessage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public and lateinit so AdapterDataObserver can reach tabLayout; it is set in init() during
     * construction, and showTabBadge checks isInitialized before use.
     */
    lateinit var mBinding: TabLayoutBinding;

    /**
     * Detach listener for the observer most recently registered by setTabView; null until
     * setTabView first gets an adapter.
     */
    private var mDetachListener: ObserverDetachListener? = null

    init {
        init()
    }

    fun createTab(s: String?): Tab {
        val tab = mBinding.tabLayout.newTab()
        // Turns off clipping on the tab's internal view before the custom view is added, so
        // content of the custom view may draw past the tab's bounds.
        setTabViewNotClipChildren(tab)
        val view: View = LayoutInflater.from(context).inflate(R.layout.tab_item_text_message, null)
        val textView: TextView = view.findViewById(R.id.tab_text)!!
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        textView.setTextColor(resources.getColor(R.color.black_alpha_30))
        textView.text = s
        tab.customView = view
        tab.text = s
        // The view was inflated with no parent and so has no layout params; this gives it full
        // width and DeviceInfo.dpToPxApp(36) as height.
        val layoutParams = TableLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceInfo.dpToPxApp(36)
        )
        view.layoutParams = layoutParams
        return tab
    }

    private fun updateTabTextView(tab: Tab, selected: Boolean) {
        // Returns without change for tabs lacking a custom view or a tab_text child.
        val view = tab.customView ?: return
        val textView = view.findViewById<TextView>(R.id.tab_text) ?: return
        if (selected) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.colorAccent))
            // The background goes on the whole custom view and is cleared to null on unselect, so
            // after each change only the selected tab is highlighted.
            view.background = resources.getDrawable(R.drawable.bg_head_view_message_item)
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(resources.getColor(R.color.black_alpha_30))
            view.background = null
        }
        textView.text = tab.text
    }

    /**
     * Keeps the title list passed to setTabView when it was registered; a later setTabView call
     * swaps in a new observer with the new list.
     */
    class AdapterDataObserver(private val message: HeadViewMessage, private val list: List<String?>) : DataSetObserver() {
        companion object{
            const val ZERO = 0
        }
        override fun onChanged() {
            super.onChanged()
            // Posting defers the runnable until notifyDataSetChanged has returned. It therefore
            // runs after every observer the change notifies synchronously, including TabLayout's
            // own when bound through bindWithViewPager. Only onChanged is handled.
            message.mBinding.tabLayout.post(DispatchRunnable(25, message, list))
        }
    }

    /**
     * Bind.
     *
     */
    fun bindWithViewPager(pager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(pager)
        // The tab already selected is not styled until a selection event reaches it. Tabs that
        // TabLayout builds from pager titles have no custom view and are skipped by
        // updateTabTextView.
        mBinding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * Init view.
     */
    fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_toolbar_message_view, this, true
        )
    }

    /**
     * Sets current tab.
     *
     * @param index the index
     */
    fun setCurrentTab(index: Int) {
        // index must be in 0 until tabCount; otherwise getTabAt returns null and the !! throws.
        mBinding.tabLayout.getTabAt(index)!!.select()
    }

    /**
     * Sets indicator width.
     *
     *
     */
    fun setIndicatorWidth(marginStart: Int, marginEnd: Int) {
        val tabLayout = mBinding.tabLayout.javaClass
        var tabStrip: Field? = null
        try {
            // Reads the TabLayout's private field named slidingTabIndicator, the LinearLayout
            // holding one child per tab.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator")
            tabStrip!!.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        var llTab: LinearLayout? = null
        try {
            llTab = tabStrip!![mBinding.tabLayout] as LinearLayout
            for (i in 0 until llTab!!.childCount) {
                val child = llTab!!.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                // Zero width with weight 1 splits the strip equally: three tabs each get a third
                // of the width left after margins.
                val params = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                params.marginStart = DeviceInfo.dpToPx(context, marginStart)
                params.marginEnd = DeviceInfo.dpToPx(context, marginEnd)
                child.layoutParams = params
                child.invalidate()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets tab view.
     *
     * @param mTitleList the m title list
     */
    fun setTabView(mTitleList: List<String?>?, adapter: PagerAdapter?) {
        // A null or empty list returns before any observer work, so the previous observer stays
        // registered.
        if (mTitleList == null || mTitleList.isEmpty()) return
        if (null != adapter) {
            mDetachListener?.let {
                // Called directly so the previous observer is unregistered now, not only when the
                // layout later detaches.
                it.onViewDetachedFromWindow(mBinding.tabLayout)
                mBinding.tabLayout.removeOnAttachStateChangeListener(it)
            }
            val observer = AdapterDataObserver(this, mTitleList)
            // DataSetObservable throws IllegalStateException for an observer already registered
            // and IllegalArgumentException for null; both are ignored, and the detach listener is
            // installed either way.
            try {
                adapter.registerDataSetObserver(observer)
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            }
            val listener = ObserverDetachListener(adapter, observer)
            mDetachListener = listener
            // onViewAttachedToWindow is empty, so attaching again after a detach does not register
            // the observer again; only another setTabView call does.
            mBinding.tabLayout.addOnAttachStateChangeListener(listener)
        }
        /**
         * clean for previous
         */
        mBinding.tabLayout.removeAllTabs()
        for (i in mTitleList) {
            mBinding.tabLayout.addTab(createTab(i)!!)
        }
    }

    fun setTabViewNotClipChildren(tab: Tab?) {
        if (tab != null) {
            try {
                // Reads Tab's non-public field named view by reflection. Any failure, including a
                // missing field, is printed and the tab keeps its clipping.
                val tabViewField = tab.javaClass.getDeclaredField("view")
                tabViewField.isAccessible = true
                val tabView = tabViewField[tab]
                if (tabView is ViewGroup) {
                    tabView.clipChildren = false
                    tabView.clipToPadding = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    class ObserverDetachListener(private val adapter: PagerAdapter, private val observer: DataSetObserver) : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {

        }

        override fun onViewDetachedFromWindow(v: View) {
            try {
                // Unregister errors are ignored, for example for an observer that is not
                // registered, so a second call for the same observer throws nothing out.
                adapter.unregisterDataSetObserver(observer)
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            }
        }

    }

    /**
     * Show tab badge.
     *
     * @param index the index
     * @param show  the show
     */
    fun showTabBadge(index: Int, show: Boolean) {
        // Returns quietly before init, for an out-of-range index or for a tab without a custom
        // view. A custom view must contain a badge child, and GONE removes the badge from layout
        // rather than just hiding it.
        if (!::mBinding.isInitialized) return
        if (null == mBinding.tabLayout.getTabAt(index)) return
        val tab: Tab = mBinding.tabLayout.getTabAt(index)!!
        val view = tab.customView ?: return
        val dotView = view.findViewById<View>(R.id.badge)!!
        dotView.visibility = if (show) VISIBLE else GONE
    }

    private val tabListener: OnTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            updateTabTextView(tab, true)
        }

        override fun onTabUnselected(tab: Tab) {
            updateTabTextView(tab, false)
        }

        override fun onTabReselected(tab: Tab) {
            updateTabTextView(tab, true)
        }
    }
}
