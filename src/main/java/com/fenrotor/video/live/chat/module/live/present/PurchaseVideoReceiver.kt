package com.fenrotor.video.live.chat.module.live.present

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.live.chat.PrivateVideoPresenter
import co.weldania.core.types.AnchorVideoInfo

class PurchaseVideoReceiver(val listener: PrivateVideoPresenter) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.action, "action_purchase_video_success")) {
            val video: AnchorVideoInfo? =
                intent.getParcelableExtra("video_info")
            // A missing extra or a video whose checkSum differs from the current anchor's is ignored.
            if (null != video && TextUtils.equals(video.checkSum, listener.anchorInfo?.checkSum)) {
                // Copies only videoUrl onto the shown anchor, then redraws.
                listener.anchorInfo?.videoUrl = video.videoUrl
                listener.refreshView()
            }
        }
    }

}
