package app.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.ViewDataBinding
import app.chat.image.OnItemActionListener
import app.chat.message.ChatMessage as MessageModel
import app.chat.message2.TranslatableMessage
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import itembinder.BaseItemBinder

/**
 * 消息基本ViewHolder
 */
abstract class BaseMessageViewHolder<T, VDB : ViewDataBinding?>(@JvmField val listener: OnItemActionListener) :
    BaseItemBinder<T, VDB>() {
    /**
     * Converted from dp once per instance, 8 dp across and 6 dp down. With a density of 2 that
     * gives 16 px and 12 px.
     */
    val paddingHorizontal: Int
    val paddingVertical: Int

    init {
        // 返回值未使用
        DeviceInfo.dpToPxApp(100)
        DeviceInfo.dpToPxApp(10)
        paddingHorizontal = DeviceInfo.dpToPxApp(8)
        paddingVertical = DeviceInfo.dpToPxApp(6)
    }

    /**
     * When shown, the tip loses its compound drawables and gets the fixed padding. Otherwise it is
     * GONE and takes no space.
     */
    fun showAutoStoryTip(textView: TextView, isAuto: Boolean) {
        if (isAuto) {
            textView.text = YooApp.getInstance().resources.getString(R.string.auto_story_tip)
            textView.setCompoundDrawables(null, null, null, null)
            textView.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /** The listener, under the name the gift, invite and manager binders read it by. */
    val mMessageListener: OnItemActionListener get() = listener

    /** A long press on an item goes to the listener's onItemClick (its popup) and is consumed. */
    @JvmField
    val longAction = LongAction(this)

    class LongAction(private val owner: BaseMessageViewHolder<*, *>) {
        fun onLongClick(message: MessageModel, view: View?): Boolean {
            owner.listener.onItemClick(message, view)
            return true
        }
    }

    /** A click on an item goes to the listener's onItemLongClick (the row's action). */
    fun performAction(view: View?, message: MessageModel) {
        listener.onItemLongClick(message, view)
    }

    /** itemViewType under the name the gift, invite and manager binders give it: the item's binding variable. */
    open fun getExtraSpace(): Int = 0
    override val itemViewType: Int get() = getExtraSpace()

    companion object {
        /**
         * Self bubbles use bg_chat_user and all others use bg_chat_achor.
         */
        @JvmStatic
        fun setBubbleBackground(root: View, message: MessageModel, isSelf: Boolean) {
            if (message is TranslatableMessage) {
                root.setBackgroundResource(if (isSelf) R.drawable.bg_chat_user else R.drawable.bg_chat_achor)
            } else {
                root.setBackgroundResource(if (isSelf) R.drawable.bg_chat_user else R.drawable.bg_chat_achor)
            }
        }

        @JvmStatic
        fun hideView(view: ImageFilterView?) {
            // A null view is ignored.
            view?.visibility = View.GONE
        }
    }
}
