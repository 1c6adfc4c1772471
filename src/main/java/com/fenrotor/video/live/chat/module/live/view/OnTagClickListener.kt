/*
 * Callback for a click reported with the view and a string tag, both nullable.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.view.View

interface OnTagClickListener {
    fun onTagClick(view: View?, tag: String?)
}
