package com.fenrotor.video.live.chat.ui.widgets

import android.view.View

/**
 * Receives the clicked item together with the view that was clicked.
 */
interface OnItemClickListener<D> {
    fun onItemClick(item: D, view: View)
}
