/*
 * A shared error handler that takes any Throwable and discards it.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
