/*
 * Keeps the global list of home tabs. addTab appends an entry only for "card" or "discover" and
 * ignores other names. It builds a new fragment on each call, so repeating a name adds a second
 * entry. findMessageTabIndex returns the position of the first "message" entry, or -1 if there is
 * none.
 */
@file:JvmName("TabRegistry")

package app.tab

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment
import com.fenrotor.video.live.chat.module.discovery.ParentDiscoverFragment

@JvmField
val allTabs: ArrayList<TabEntry> = ArrayList<TabEntry>()

fun addTab(tabName: String?) {
    if ("card" == tabName) {
        allTabs.add(TabEntry("card", CardDiscoverFragment(), TabIcon(R.drawable.ic_tab_card_default, R.drawable.ic_tab_card_selected)))
    }
    else if ("discover" == tabName) {
        allTabs.add(TabEntry("discover", ParentDiscoverFragment(), TabIcon(R.drawable.ic_home_default, R.drawable.ic_home_selected)))
    }
}

fun findMessageTabIndex(): Int {
    for (i in allTabs.indices) {
        if ("message" == allTabs[i].name) {
            return i
        }
    }
    return -1
}
