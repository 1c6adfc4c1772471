/*
 * Switches the home pager to the tapped bottom-bar tab, using the tab ID directly as the page
 * index and skipping the scroll animation.
 */
package app.startup

import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.ui.widgets.HomeBottomBar

class BottomBarTabListener(private val activity: HomeActivity) : HomeBottomBar.OnTabCheckedListener {
    override fun onTabSelected(tabID: Int) {
        activity.binding?.let { b ->
            b.pager?.setCurrentItem(tabID, false)
        }
    }
}
