/*
 * Marks a video message as no longer playable and opens the video screen for it if the fragment is
 * still attached. It then sends the message and redraws its list row when the send reports back.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import android.view.View
import app.chat.message.ChatMessage
import app.chat.message2.VideoMessage
import app.chat.bootstrap.ChatMessageUtils
import app.rx.ThrowableConsumer
import com.fenrotor.video.live.chat.module.mine.MiVideoActivity

class OpenVideoRunnable(
    private val data: ChatMessage,
    private val fragment: YooMessageUserFragment,
    private val view: View,
) : Runnable {

    override fun run() {
        // data must be a VideoMessage, or the cast throws before any state changes.
        val videoMessage = data as VideoMessage
        videoMessage.playable = false
        val videoInfo = ChatMessageUtils.buildVideoInfo(videoMessage)

        // requireActivity throws for a detached fragment, so the screen opens only while attached;
        // the send below runs either way.
        if (fragment.isAdded) {
            MiVideoActivity.start(
                fragment.requireActivity(),
                videoInfo,
                fragment.targetJid,
                "message",
                fragment.getRoot(),
            )
        }

        // The row to refresh is found through the view's tag, and errors go to ThrowableConsumer.
        ChatMessageUtils.sendMessage(
            videoMessage,
            fragment.bindUntilDestroy<Any>(),
            ChatItemRefreshConsumer(
                view,
                fragment,
            ),
            ThrowableConsumer(),
        )
    }
}
