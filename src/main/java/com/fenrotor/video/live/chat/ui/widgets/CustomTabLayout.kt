/*
 * Tab bar that stretches each added tab's view to fill its slot with layout weight 1. addTab adds
 * the tab as usual. setTab then reads the tab's private view field by reflection and gives it
 * MATCH_PARENT size with weight 1.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    /**
     * A null context throws at the !! before the base constructor runs.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        setTab(tab)
    }

    // Stretches the tab's inner view so that all tabs share the width evenly
    fun setTab(tab: TabLayout.Tab?) {
        try {
            val field = TabLayout.Tab::class.java.getDeclaredField("view")
            field.isAccessible = true
            val ll = field[tab] as LinearLayout
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            ll.layoutParams = params
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
