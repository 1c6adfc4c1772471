/*
 * Replaces any Throwable with a new, default RequestParams instance.
 */
package com.fenrotor.video.live.chat.module.api

val PaymentChannelErrorFallback = { _: Throwable ->
    RequestParams()
}
