package com.fenrotor.video.live.chat.ui.widgets

import android.view.View

/**
 * Receives the clicked item together with the view that was clicked, or null when the click came from code.
 */
interface OnItemClickListener<D> {
    fun onItemClick(item: D, view: View?)
}
