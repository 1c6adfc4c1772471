package com.google.android.exoplayer2

import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.module.home.HomeActivity
import app.databinding.HomeBinding

class SelectTabRunnable(val tabIndex: Int, val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // kind selects the action: it casts target to HomeActivity and uses tabIndex as a tab index.
        // (Kind 0, ExoPlayer's AudioFocusManager focus change, was a library's own lambda: dropped.)
        when (kind) {
            else -> {
                val activity = target as HomeActivity
                // A null binding skips the tab switch, the pager update and onPostCreate.
                activity.binding?.let {
                    (it as HomeBinding).homeBar.selectTab(tabIndex);
                    // The tab bar and pager get the same index so they stay in step.
                    it.pager.currentItem = tabIndex

                    activity.currentFragment.let {
                        if (it is BaseLoadingFragment<*>) {
                            it.onPostCreate()
                        }
                    }
                }
            }
        }
    }


}
