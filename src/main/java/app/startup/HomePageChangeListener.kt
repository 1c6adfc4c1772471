/*
 * Reacts to a page change in the home pager by storing the selected page's fragment on the
 * activity and firing its action callback when it has one. It then refreshes the tab state and may
 * request free-call info from the session.
 */
package app.startup

import androidx.viewpager2.widget.ViewPager2
import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.ui.widgets.ActionCallback

class HomePageChangeListener(private val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(pos: Int) {
        super.onPageSelected(pos)
        activity.binding?.let { b ->
            (b.pager.adapter as TabFragmentAdapter?)?.createFragment(pos)?.let {
                activity.currentFragment = it
                if (it is ActionCallback) {
                    it.onAction()
                }
            }
            activity.refreshTabState()
            with(SessionManager.getInstance()) {
                val freeCall = freeNonMatchCall
                // A request goes out when the free-call flag is unknown (null) or true; only a
                // known false skips it.
                val needRequest = freeCall == null || freeCall
                if (needRequest) {
                    requestFreeCallInfo()
                }
            }
        }
    }
}
