package com.fenrotor.video.live.chat.module.home

import android.content.Intent
import android.view.View
import com.fenrotor.video.live.chat.module.mine.MineActivity

/**
 * The avatar in the home bar opens the user's own page.
 */
class AvatarClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, MineActivity::class.java))
    }
}
