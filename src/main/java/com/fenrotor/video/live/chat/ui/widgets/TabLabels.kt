package com.fenrotor.video.live.chat.ui.widgets

import app.tab.TabIcon
import app.tab.allTabs

/**
 * Supplies the lazy tab list: one icon per registered tab, in registry order.
 */
internal object TabLabels : () -> List<TabIcon> {
    override fun invoke(): List<TabIcon> {
        return allTabs.mapNotNull { it.icon }
    }
}
