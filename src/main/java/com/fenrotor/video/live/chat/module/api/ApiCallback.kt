/*
 * Callback pair reporting a typed success or a failure message string.
 */
package com.fenrotor.video.live.chat.module.api

interface ApiCallback<T> {
    fun onSuccess(response: T)
    fun onFail(errorMessage: String)
}
