package com.fenrotor.video.live.chat.module.messages

import android.os.Bundle
import app.databinding.ToolbarFragmentBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment

/**
 * The call history opened from the message tab's header: a toolbar over the history list.
 */
class YooMessageVideoHistoryActivity : BaseVideoChatActivity<ToolbarFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_message_video_history

    override fun init() {
        binding?.toolbar?.setTbTitle(R.string.video_history)
        binding?.toolbar?.setOnBackClickListener { finish() }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = YooMessageVideoHistoryFragment()
            fragment.arguments = Bundle()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, YooMessageVideoHistoryFragment::class.java.name)
                .commit()
        }
    }

    companion object {
        const val SOURCE_TYPE = 0
    }
}
