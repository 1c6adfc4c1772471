/*
 * Shows a one-to-one chat screen. It attaches the message list, registers itself with the chat
 * manager's session helper, and sets the header title from the conversation's target JID. The
 * lifecycle-style overrides feed into that setup: play runs updateTitle and then loadMoreMessages,
 * pause runs initConversation, and release runs updateTitle again. onDestroy removes the fragment
 * from the same listener list that updateTitle adds it to. Several inherited hooks are empty or
 * return constants.
 */
package app.chat.anchor

import android.text.TextUtils
import android.widget.ImageView
import co.weldania.xmpp.XMPPManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.utility.UIHelper
import app.core.support.ViewClickDispatcher
import app.databinding.ChatMessageListBinding
import app.chat.message.ChatMessage
import app.chat.bootstrap.ChatManager
import app.model.contact.Contact
import app.account2.SessionManager

class AnchorChatFragment : YooAbsMessageFragment<ChatMessageListBinding>() {

    companion object {
        const val FRAGMENT_TYPE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_anchor

    override fun showLoading() {
        UIHelper.fixStatusBar(mDataBinding!!.guide)
    }

    override fun play() {
        updateTitle()
        loadMoreMessages()
    }

    /**
     * Always reports true, whatever state the fragment is in.
     */
    override val isPlaying: Boolean
        get() = true

    override fun hideControls() {
    }

    override fun pause() {
        initConversation()
    }

    override fun release() {
        updateTitle()
    }

    override fun onItemRemoved(messageModel: ChatMessage) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in updateTitle, so the session helper no longer calls back
        // into a destroyed fragment.
        ChatManager.getInstance().sessionHelper.listeners.remove(this)
    }

    override fun setData(messageModel: ChatMessage) {

    }

    override fun getCover(): ImageView {
        return mDataBinding!!.ivItem
    }

    fun updateTitle() {
        val recycleView: MessageChatRecycleView = mDataBinding!!.chatList
        setupRecyclerView(recycleView)
        ChatManager.getInstance().getSessionHelper().listeners.add(this)

        // Official, recharge-service and manager chats get fixed titles; others show the contact's name
        val title = when {
            // Branches are tried in order and the first match wins. TextUtils.equals treats two
            // null values as equal, so if both JIDs are null the official title is chosen.
            TextUtils.equals(targetJid, currentUserJid) -> {
                val appName = YooApp.app.resources.getString(org.libpag.R.string.app_name)
                YooApp.app.resources.getString(R.string.official, appName)
            }

            TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName()) -> {
                getString(R.string.recharge_service_name)
            }

            TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid()) -> {
                getString(R.string.mine_my_manager)
            }

            else -> {
                // Throws if no conversation model is set; a contact with no profile or no name
                // gives an empty title.
                val model: Contact = conversationModel!!
                model.profile?.name ?: ""
            }
        }

        mDataBinding?.header?.text = title

        mDataBinding?.back?.setOnClickListener(ViewClickDispatcher(this, 12))
    }
}
