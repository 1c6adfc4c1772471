package com.fenrotor.video.live.chat.module.home

import java.util.concurrent.Callable

/**
 * The start of the home's delayed refresh: the time it was armed.
 */
class RefreshCallable : Callable<Long> {
    override fun call(): Long {
        return System.currentTimeMillis()
    }
}
