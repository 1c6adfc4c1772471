/*
 * Shows a confirmation dialog that the user cannot cancel, built from a data-binding layout.
 * onCreateView inflates the layout, puts a click dispatcher on two of its text views, and sets
 * every label and the title's styling. Then onStart, once the dialog window exists, widens that
 * window to the screen width minus a fixed margin on each side. The binding is only created in
 * onCreateView, so anything that reads it earlier sees null.
 */
package com.fenrotor.video.live.chat.module.mine

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.billing.select.ClickDispatcher
import app.call.VideoChatDialogFragment
import app.core.support.ViewClickDispatcher
import app.databinding.DialogButtonsBaseBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class BlockConfirmDialog : VideoChatDialogFragment() {
  var binding: DialogButtonsBaseBinding? = null
  @JvmField
  var clickListener: View.OnClickListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    applyDialogWindowStyle()
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_block_confirm, null, false)
    val bindTipsListener = ViewClickDispatcher(this, 26)
    val closeListener = ClickDispatcher(this, 20)
    binding?.contentText?.setOnClickListener(bindTipsListener)
    binding?.leftText?.setOnClickListener(closeListener)
    // With cancelling turned off, neither the back key nor a tap outside the dialog dismisses it.
    setCancelable(false)
    binding?.rightText?.visibility = View.VISIBLE
    binding?.rightText?.setText(R.string.bind_tips)
    binding?.contentText?.setText(R.string.cancel)
    binding?.leftText?.setText(R.string.block)
    binding?.leftText?.setTextColor(Color.parseColor("#FF000000"))
    binding?.titleText?.setText(R.string.block_des)
    // No extra spacing is added; each line's height is multiplied by 1.1.
    binding?.titleText?.setLineSpacing(0f, 1.1f)
    binding?.titleText?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    return binding?.root
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null && dialog.window != null) {
      // This is 24dp of margin on each side. For example, at 3 px per dp the diff is 144, so a
      // 1080px-wide screen gives a 936px window, and the height follows the content.
      val diff = DeviceInfo.dpToPx(24f) * 2
      val width = UIHelper.getScreenWidth(YooApp.instance) - diff
      val height = ViewGroup.LayoutParams.WRAP_CONTENT
      dialog.window!!.setLayout(width, height)
    }
  }

  companion object
}
