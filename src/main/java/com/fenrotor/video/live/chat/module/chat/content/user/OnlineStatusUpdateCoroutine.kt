package com.fenrotor.video.live.chat.module.chat.content.user

import async.collectSafely
import async.join
import async.withFlowContext
import coroutines.BlockPresenter
import kotlinx.coroutines.Job
import flow.EmojiMessageModel
import app.messages.onlinestatus.UpdateOnlineStatusCoroutine

suspend fun runOnlineStatusUpdate(statusJob: Job?, fragment: YooMessageUserFragment) {
    // Failures of either step are ignored.
    try {
        // A still-active job is awaited first, so the update starts only after it ends.
        if (statusJob?.isActive == true) statusJob.join()
    } catch (e: Throwable) {
    }
    try {
        // mDataBinding must be non-null here; a null throws, and the catch swallows it.
        EmojiMessageModel(
            UpdateOnlineStatusCoroutine(
                fragment.mDataBinding!!.chatHeader,
                null,
            ),
        ).withFlowContext(BlockPresenter.dispatcher).collectSafely()
    } catch (e: Throwable) {
    }
}
