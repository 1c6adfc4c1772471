package com.fenrotor.video.live.chat.module.mine

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The mine page's two-column grid: the user card and the store row (the first two items) span both
 * columns, the item tiles after them sit two to a row.
 */
class OneLayoutManager : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position < 2) 2 else 1
    }
}
