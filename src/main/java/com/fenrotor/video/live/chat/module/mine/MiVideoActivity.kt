/*
 * Hosts an anchor video full screen. start packs the video info, contact and source into an
 * Intent, and init reads them back to build an AnchorVideoFragment2, shown under a visible close
 * button that finishes the activity. init runs again whenever user info arrives, building a new
 * fragment each time.
 */
package com.fenrotor.video.live.chat.module.mine

import android.content.Context
import android.content.Intent
import android.view.View
import app.call.AnchorVideoFragment2
import co.weldania.core.types.AnchorVideoInfo
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MiVideoActivity : YooBaseFragmentActivity() {

    override fun init() {
        binding?.closeImageView?.visibility = View.VISIBLE
        binding?.closeImageView?.setOnClickListener { finish() }

        // A missing extra falls back to an empty AnchorVideoInfo rather than null.
        val videoInfo: AnchorVideoInfo = intent.getParcelableExtra<AnchorVideoInfo>("videoInfo") ?: AnchorVideoInfo()
        val fragment = AnchorVideoFragment2.newInstance(
            videoInfo,
            intent.getStringExtra("EXTRA_CONTACT"),
            intent.getStringExtra("source")
        )

        showFragment(fragment)
    }

    override fun onUserInfo(userInfo: VCProto.UserInfo?) {
        init()
    }

    companion object MiVideoActivityLauncher {
        const val REQUEST_CODE = 0
        @JvmStatic
        fun start(context: Context, videoInfo: AnchorVideoInfo?, contact: String?, source: String?, root: String?) {
            // Nothing is launched without video info.
            videoInfo ?: return
            val intent = Intent(context, MiVideoActivity::class.java)
            intent.putExtra("videoInfo", videoInfo)
            intent.putExtra("EXTRA_CONTACT", contact)
            intent.putExtra("source", source)
            intent.putExtra("root", root)
            context.startActivity(intent)
        }
    }
}
