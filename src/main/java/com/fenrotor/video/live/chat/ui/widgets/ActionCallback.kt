/*
 * Callback interface with a single no-argument method, invoked to trigger an action.
 */
package com.fenrotor.video.live.chat.ui.widgets

interface ActionCallback {
    fun onAction()
}
