package com.google.android.exoplayer2

import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.module.home.HomeActivity
import app.databinding.HomeBinding

class OooO0O0_2(val ˎ: Int, val ˋ: Int, val ˏ: Any) : Runnable {
    override fun run() {
        // ˋ selects the action: it casts ˏ to HomeActivity and uses ˎ as a tab index. (Kind 0,
        // ExoPlayer's AudioFocusManager focus change, was a library's own lambda: dropped.)
        when (ˋ) {
            else -> {
                val activity = ˏ as HomeActivity
                // A null binding skips the tab switch, the pager update and onPostCreate.
                activity.binding?.let {
                    (it as HomeBinding).homeBar.selectTab(ˎ);
                    // The tab bar and pager get the same index so they stay in step.
                    it.pager.currentItem = ˎ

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
