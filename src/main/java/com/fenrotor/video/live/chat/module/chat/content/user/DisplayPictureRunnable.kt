/*
 * Opens a full-screen picture for a gift message, then sends that message and redraws its list row
 * when the send reports back. The free flag is cleared on targetData before launching, so the
 * row's state changes before the send finishes. The picture comes from data's secondaryText.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import android.view.View
import app.chat.message.ChatMessage
import app.chat.message2.GiftMessage
import app.chat.bootstrap.ChatMessageUtils
import app.rx.ThrowableConsumer
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity

class DisplayPictureRunnable(
    private val targetData: ChatMessage,
    private val fragment: YooMessageUserFragment,
    private val view: View,
    private val data: ChatMessage,
    private val anchorView: View,
) : Runnable {

    override fun run() {
        (targetData as GiftMessage).free = false
        YooDisplayPictureActivity.launchWithTransition(
            fragment.context,
            view,
            (data as GiftMessage).secondaryText,
        )
        // The send is bound to the fragment, errors go to ThrowableConsumer, and the row to
        // refresh is found through anchorView's tag.
        ChatMessageUtils.sendMessage(
            data,
            fragment.bindUntilDestroy<Any>(),
            PictureItemRefreshConsumer(
                anchorView,
                fragment,
            ),
            ThrowableConsumer(),
        )
    }
}
