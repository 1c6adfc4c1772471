/*
 * Maps any Throwable to -1, so an error becomes a plain value.
 */
package com.fenrotor.video.live.chat.module.api

val IntentResolveErrorFallback = { _: Throwable ->
    -1
}
