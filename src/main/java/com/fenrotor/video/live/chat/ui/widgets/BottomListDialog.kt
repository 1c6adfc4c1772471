/*
 * Shows a list of strings as stacked text rows with dividers between them. Each row's tap goes to
 * an ActionClickListener given the row index, 3 and this dialog as the CancelListener, whose
 * onCancel dismisses the dialog. The constructor must assign binding and context before
 * addItemView runs, since that method reads both.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.PopupBaseBinding
import app.dialog.ActionClickListener
import app.ui.dialog.CancelListener
import com.fenrotor.video.live.chat.R

class BottomListDialog(mContext: Context, itemList: List<String>, listener: Callback) : CancelListener {
    private val context: Context
    @JvmField
    val dialog: AlertDialog
    @JvmField
    val binding: PopupBaseBinding
    @JvmField
    val listener: Callback

    init {
        context = mContext
        dialog = AlertDialog.Builder(mContext).create()
        dialog.setCanceledOnTouchOutside(true)
        val binding = DataBindingUtil.inflate<PopupBaseBinding>(LayoutInflater.from(mContext),
                R.layout.dialog_bottom, null, false)
        // Binds this object as the layout's data, so the layout can reach its members.
        binding.data = this
        this.binding = binding
        dialog.setView(binding.root)
        this.listener = listener
        addItemView(itemList)
    }

    private fun addItemView(list: List<String>) {
        val rootLayout = binding.rootLayout
        // Clears earlier rows, so a second call replaces the list instead of appending to it.
        rootLayout.removeAllViews()
        for (i in list.indices) {
            val item = list[i]
            val textView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_text, rootLayout, false) as TextView
            textView.setOnClickListener(ActionClickListener(i, 3,this))
            // The match is case-sensitive. Matching rows get the recommend string appended.
            if (item.contains("Lica", false)) {
                val suffix = context.getString(R.string.recommend)
                val spannableString = SpannableString(item + suffix)
                // The span starts at item.length, so only the suffix is colored. For example, an
                // 8-character item gets the color from 8 to 8 plus the suffix length.
                spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.colorAccent)), item.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannableString
            } else {
                textView.text = item
            }
            rootLayout.addView(textView)
            // Dividers go only between rows. Three items give two dividers, and an empty list adds
            // nothing.
            if (i != list.size - 1) {
                rootLayout.addView(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_divider, rootLayout, false))
            }
        }
    }

    /**
     * Declares no methods. The constructor only stores the listener.
     */
    interface Callback

    override fun onCancel() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
