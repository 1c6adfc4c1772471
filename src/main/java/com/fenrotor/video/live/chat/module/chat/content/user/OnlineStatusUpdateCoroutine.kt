/*
 * Waits for a running status job, if there is one, to end, then collects an online-status update
 * flow for the chat header on the IO dispatcher.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import app.util.collectSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.messages.onlinestatus.UpdateOnlineStatusCoroutine

suspend fun runOnlineStatusUpdate(statusJob: Job?, fragment: YooMessageUserFragment) {
    // Failures of either step are ignored.
    try {
        // A null or already finished job skips the wait.
        if (statusJob?.isActive == true) statusJob.join()
    } catch (e: Throwable) {
    }
    try {
        flow(
            UpdateOnlineStatusCoroutine(
                fragment.mDataBinding!!.chatHeader,
            ),
        ).flowOn(Dispatchers.IO).collectSafely()
    } catch (e: Throwable) {
    }
}
