/*
 * Callback for a click reported with an item index and a nullable view.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.view.View

interface OnIndexClickListener {
    fun onIndexClick(index: Int, view: View?)
}
