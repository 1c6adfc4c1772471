/*
 * Bottom tab bar built from one icon entry per registered tab. init inflates an item_bottom_bar
 * view per tab into the container, wires its click to selectTab, labels it from the matching
 * allTabs name, and then selects tab 0. selectTab is the one path that changes currentIndex: it
 * repaints every tab's secondImage with its selected or default icon and then notifies the
 * listener. Child views are matched to tabs by position, so tabs and allTabs must keep the same
 * order. setBadgeShow toggles one tab's firstImage from a count.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ImageLayoutBinding
import app.databinding.LinearContainerBinding
import app.tab.TabIcon
import app.tab.allTabs
import com.fenrotor.video.live.chat.R

class HomeBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTabCheckedListener {
        fun onTabSelected(index: Int)
    }

    /**
     * -1 means no tab is selected yet, so the first selectTab(0) always passes the equality check.
     */
    var currentIndex: Int = -1
        private set

    private lateinit var mDataBinding: LinearContainerBinding
    private val tabs: List<TabIcon> by lazy(TabLabels)
    private var onCheckedListener: OnTabCheckedListener? = null

    init {
        initView()
    }

    private fun initView() {
        mDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_bottom_bar, this, true)
    }

    private fun setBarBackground(index: Int) {
        val tab = allTabs.getOrNull(index)
        if (tab?.name == "card") {
            setBackgroundResource(R.drawable.transparent_bg)
        } else {
            setBackgroundResource(R.drawable.bg_tab_gradient)
        }
    }

    fun init(listener: OnTabCheckedListener) {
        onCheckedListener = listener
        for ((index, item) in tabs.withIndex()) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_bottom_bar, mDataBinding.linearLayout, false)
            view.setOnClickListener { selectTab(index) }
            // Each tab's word, from the name it was registered under.
            view.findViewById<TextView>(R.id.tab_title)?.setText(when (allTabs.getOrNull(index)?.name) {
                "card" -> R.string.pv_tab_card
                "discover" -> R.string.pv_tab_discover
                else -> R.string.pv_tab_message
            })
            mDataBinding.linearLayout.addView(view)
        }
        // The listener is already stored here, so it receives onTabSelected(0) before init
        // returns.
        selectTab(0)
    }

    fun selectTab(index: Int) {
        // Selecting the current index again does nothing, including no listener call.
        if (index != currentIndex) {
            currentIndex = index
            tabs.forEachIndexed { i, item ->
                val child = mDataBinding.linearLayout.getChildAt(i)
                if (child != null) {
                    val bind =
                        DataBindingUtil.bind<ImageLayoutBinding>(child)
                    if (bind != null) {
                        val imgRes = if (i == currentIndex) item.selectedRes else item.defaultRes
                        bind.secondImage.setImageResource(imgRes)
                    }
                }
            }

            onCheckedListener?.onTabSelected(index)
        }
    }

    /**
     * An index with no child makes this a no-op. A number of 3 shows the badge, while 0 or a
     * negative number hides it with GONE.
     */
    fun setBadgeShow(index:Int, number:Int) {
        val child = mDataBinding.linearLayout.getChildAt(index)
        if (child != null) {
            val bind = DataBindingUtil.bind<ImageLayoutBinding>(child)
            if (bind != null) {
                bind.firstImage.visibility = if (number > 0) VISIBLE else GONE
            }
        }
    }

}
