/*
 * Single-method callback for a click on a view, which may be null.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.view.View

interface OnViewClickListener {
    /**
     *
     * 点击事件
     *
     */
    fun onViewClick(view: View?)
}
