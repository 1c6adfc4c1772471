/*
 * Shows the free-chat-over dialog. The view inflates its layout and attaches the two click
 * listeners. Callers must assign these before onCreateView runs, since they are read only there.
 * onStart then sizes the window to the screen width less a 24 dp margin on each side, with the
 * height wrapping the content.
 */
package app.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextRowBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class FreeChatOverDialog : VideoChatDialogFragment() {
    var binding: TextRowBinding? = null

    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyDialogWindowStyle()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_chat_over, container, false)
        binding?.let {
            it.container.setOnClickListener(leftClickListener)
            it.labelText.setOnClickListener(rightClickListener)
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val horizontalMargin = DeviceInfo.dpToPx(24.0f)
            val screenWidth = UIHelper.getScreenWidth(YooApp.getInstance())
            // For example, a 1080 px screen at 3x density gives 72 px margins and a 936 px wide
            // window.
            dialog.window!!.setLayout((screenWidth - horizontalMargin * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
