/*
 * Shows a transparent popup over a message, dismissed by an outside touch, with up to four
 * actions: report, copy, save and delete. Callers choose the visible rows with showActions, set
 * handlers through setCallbacks or the public properties, then position the popup with
 * showAsDropDown on the message view. A click runs the handler matched by view id and then closes
 * the popup.
 */
package app.chain.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.TextRowBaseBinding

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo

class MessagePopup(context: Context) : PopupWindow(context), View.OnClickListener {
    val binding: TextRowBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.popup_window_message_opr, null, false
    )

    var onReportClick: Function0<Unit>? = null
    var onCopyClick: Function0<Unit>? = null
    var onSaveClick: Function0<Unit>? = null
    var onDeleteClick: Function0<Unit>? = null

    /**
     * Every row starts hidden and uses this popup as its click listener. The zero-color drawable
     * gives a transparent background.
     */
    init {
        contentView = binding.root
        resetButtonVisibility()
        binding.valueText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Replaces all four handlers at once. Any argument left out resets that handler to null.
     */
    fun setCallbacks(
        onReport: Function0<Unit>? = null,
        onCopy: Function0<Unit>? = null,
        onSave: Function0<Unit>? = null,
        onDelete: Function0<Unit>? = null
    ) {
        this.onReportClick = onReport
        this.onCopyClick = onCopy
        this.onSaveClick = onSave
        this.onDeleteClick = onDelete
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_report -> onReportClick?.invoke()
            R.id.btn_copy -> onCopyClick?.invoke()
            R.id.btn_save -> onSaveClick?.invoke()
            R.id.btn_delete -> onDeleteClick?.invoke()
        }
        // Dismisses after every click, even for an unmatched id or a null handler.
        dismiss()
    }

    // Centered horizontally over the anchor and lifted 20dp above it.
    override fun showAsDropDown(anchor: View) {
        // Measures with unspecified specs so the popup width is known before it is shown. For
        // example, an anchor of 300px and a popup of 200px give an x offset of 50, which centers
        // the popup.
        binding.root.measure(0, 0)
        showAsDropDown(anchor, (anchor.measuredWidth - binding.root.measuredWidth) / 2, -DeviceInfo.dpToPxApp(20))
    }

    fun resetButtonVisibility() {
        binding.valueText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.actionText.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
    }

    fun showActions(isOutgoing: Boolean, vararg text: String) {
        // The background depends on whether the message is outgoing or incoming.
        val bg = if (isOutgoing) R.drawable.bottom_news_report_sender else R.drawable.bottom_news_report_receiver
        binding.container.setBackgroundResource(bg)
        // All rows are hidden first so rows from an earlier call don't stay visible. Unknown
        // labels are ignored, and a repeated label has no further effect.
        resetButtonVisibility()
        for (btn in text) {
            when (btn) {
                "REPORT" -> binding.valueText.visibility = View.VISIBLE
                "COPY" -> binding.titleText.visibility = View.VISIBLE
                "SAVE" -> binding.actionText.visibility = View.VISIBLE
                "DELETE" -> binding.subtitleText.visibility = View.VISIBLE
            }
        }
    }
}
