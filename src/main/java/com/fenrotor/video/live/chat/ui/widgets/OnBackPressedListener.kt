/*
 * Single-method callback for back presses that returns a Boolean result.
 */
package com.fenrotor.video.live.chat.ui.widgets

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
