package com.google.android.exoplayer2

import android.media.AudioManager
import base.BaseVideoChatFragment
import com.fenrotor.video.live.chat.module.home.HomeActivity
import app.databinding.HomeBinding
import util.Hashing

class OooO0O0_2(val ˎ: Int, val ˋ: Int, val ˏ: Any) : Runnable {
    override fun run() {
        // ˋ selects the action. 0 treats ˎ as an audio focus change. Any other value casts ˏ to
        // HomeActivity and uses ˎ as a tab index.
        when (ˋ) {
            0 -> {
                val listener = ˏ as OooO0OO_2.OooO00o_2
                val manager = listener.`this$0`
                when (ˎ) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        manager.ʾ(1)
                        manager.ʼ(1)
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        // Ducking pauses only when ʾ is non-null with ˋ == 1. Otherwise only ʾ(3)
                        // is set and ʼ is left unchanged.
                        val pauseOnDuck = if (manager.ʾ?.let {
                                it.ˋ == 1
                            } == true) {
                            true
                        } else {
                            false
                        }
                        if (pauseOnDuck) {
                            manager.ʼ(0)
                            manager.ʾ(2)
                        } else {
                            manager.ʾ(3)
                        }
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        manager.ʼ(-1)
                        manager.ʻ()
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        manager.ʼ(0)
                        manager.ʾ(2)
                    }
                    else -> {
                        Hashing.log("Unknown focus change type: ", ˎ, "AudioFocusManager")
                    }
                }
            }
            else -> {
                val activity = ˏ as HomeActivity
                // A null binding skips the tab switch, the pager update and onPostCreate.
                activity.binding?.let {
                    (it as HomeBinding).homeBar.selectTab(ˎ);
                    // The tab bar and pager get the same index so they stay in step.
                    it.pager.currentItem = ˎ

                    activity.currentFragment.let {
                        if (it is BaseVideoChatFragment<*>) {
                            it.onPostCreate()
                        }
                    }
                }
            }
        }
    }


}
