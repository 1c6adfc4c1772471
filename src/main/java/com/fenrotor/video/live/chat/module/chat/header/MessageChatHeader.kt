/*
 * A header view that inflates the chat header layout, shows the peer's avatar, name and online
 * status, and handles taps on its parts. Every constructor runs init, so the binding exists before
 * any setter or click handler uses it. Online status arrives through the JidStatusHolder contract:
 * jid reports targetJid, and each new onlineStatus is applied to the secondary text in a posted
 * runnable. A tap on the leading icon finishes the host activity. A tap on the container opens the
 * peer's profile, or finishes the activity when source is "detail". The report popup works only
 * after showReport has registered the trailing icon.
 */
package com.fenrotor.video.live.chat.module.chat.header

import app.account2.SessionManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import co.weldania.xmpp.XMPPManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import app.config.ServiceConfig
import app.databinding.ProfileBinding2
import app.image.ImageLoader
import app.messages.onlinestatus.JidStatusHolder
import app.messages.onlinestatus.OnlineStatus
import app.messages.onlinestatus.describeOnlineStatus
import app.chain.popup.ReportPopup

open class MessageChatHeader : FrameLayout, View.OnClickListener, JidStatusHolder {
    /**
     * header 头元素
     */
    var mChatHeaderBinding: ProfileBinding2? = null
    /**
     * Read by the jid getter with a non-null assertion, so it must be set before status lookups;
     * if it is null or empty, container taps are ignored.
     */
    var targetJid: String? = null
    /**
     * The field is stored at once, but the views are updated later in a posted runnable on the UI
     * thread, so the last assigned value decides what is shown.
     */
    override var onlineStatus: OnlineStatus? = OnlineStatus()
        set(value) {
            field = value
            post {
                // 0 = offline, 1 = online, 2 = busy
                when (value!!.status) {
                    0 -> {
                        val color: Int = YooApp.app.resources
                            .getColor(R.color.grey_8d8d8d)
                        mChatHeaderBinding!!.secondaryText.setTextColor(color)
                        // The outer branch already fixed status at 0, so this inner when always
                        // takes its 0 branch and calls describeOnlineStatus.
                        mChatHeaderBinding!!.secondaryText.text = when (value.status) {
                            1 -> YooApp.app.resources
                                .getString(R.string.status_online)
                            2 -> YooApp.app.resources
                                .getString(R.string.status_busy)
                            0 -> describeOnlineStatus(value)
                            else -> YooApp.app.resources
                                .getString(R.string.status_offline)
                        }
                        // The offline text is filled in and greyed but then hidden, so nothing
                        // shows until an online or busy status makes it visible again.
                        mChatHeaderBinding!!.secondaryText.visibility = View.GONE
                    }
                    1 -> {
                        val color: Int = YooApp.app.resources
                            .getColor(R.color.green_0fcb0c)
                        mChatHeaderBinding!!.secondaryText.setTextColor(color)
                        mChatHeaderBinding!!.secondaryText.setText(R.string.status_online)
                        mChatHeaderBinding!!.secondaryText.visibility = View.VISIBLE
                    }
                    2 -> {
                        val color: Int = YooApp.app.resources
                            .getColor(R.color.orange_ff5c28)
                        mChatHeaderBinding!!.secondaryText.setTextColor(color)
                        mChatHeaderBinding!!.secondaryText.setText(R.string.status_busy)
                        mChatHeaderBinding!!.secondaryText.visibility = View.VISIBLE
                    }
                    else -> mChatHeaderBinding!!.secondaryText.visibility = View.GONE
                }
            }
        }

    /**
     * Holds the last URL passed to setIcon, so the report popup gets the same avatar.
     */
    private var url: String? = ""

    /**
     * The value "detail" makes a container tap close the current screen instead of launching the
     * profile again.
     */
    var source: String = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Attaches the inflated layout to this view; the trailing icon gets no listener here, only in
     * showReport.
     */
    private fun init() {
        mChatHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_chat_header, this, true
        )
        mChatHeaderBinding?.leadingIcon?.setOnClickListener(this)
        mChatHeaderBinding?.container?.setOnClickListener(this)
    }

    override val jid: String get() {
        return targetJid!!
    }

    override fun onClick(v: View) {
        if (v.id == mChatHeaderBinding!!.leadingIcon.id) {
            (context as BaseVideoChatActivity<*>).finish()
        } else if (v.id == mChatHeaderBinding!!.container.id) {
            // The profile opens only for a non-empty jid that is none of the help service, manager
            // or pay-help service accounts; for those accounts a container tap does nothing.
            if (context != null && !TextUtils.isEmpty(targetJid) && !TextUtils.equals(
                    targetJid,
                    ServiceConfig.instance.helpService
                ) && !TextUtils.equals(
                    targetJid,
                    SessionManager.getLazyInstance().getManagerJid()
                ) && !TextUtils.equals(
                    targetJid,
                    XMPPManager.shared().payHelpServiceName
                )
            ) {
                if (TextUtils.equals(source, "detail")) {
                    (context as BaseVideoChatActivity<*>).finish()
                } else {
                    // Passes "chatroom" as the origin and the root view found from the context.
                    YooMineDetailActivity.Launcher.startWithJid(
                        context,
                        targetJid,
                        "chatroom",
                        UIHelper.getRoot(context)
                    )
                }
            }
        } else if (v.id == R.id.report) {
            // A local copy of context allows the null check to smart-cast it for the popup.
            val context = context
            if (context != null) {
                val anchor = mChatHeaderBinding?.trailingIcon
                if (anchor != null) {
                    // The popup opens below the trailing icon and gets the bound label, the stored
                    // avatar URL and the "chatroom" origin.
                    ReportPopup(
                        context,
                        targetJid,
                        mChatHeaderBinding!!.label,
                        url,
                        "chatroom"
                    ).showAsDropDown(anchor)
                }
            }
        }
    }

    fun setIcon(url: String?) {
        this.url = url
        ImageLoader.display(mChatHeaderBinding?.photoView, url)
    }

    fun setTargetColor(color: Int) {
        mChatHeaderBinding!!.primaryText.setTextColor(color)
    }

    fun setTargetName(name: String?) {
        // Sets the binding's label variable, which is also the label handed to the report popup.
        mChatHeaderBinding!!.setLabel(name)
    }

    fun setTargetSize(size: Float) {
        mChatHeaderBinding!!.primaryText.textSize = size
    }

    /**
     * This branch matches R.id.report, so the popup appears only when the trailing icon carries
     * that id.
     */
    fun showReport() {
        mChatHeaderBinding!!.trailingIcon.setOnClickListener(this)
        mChatHeaderBinding!!.trailingIcon.visibility = View.VISIBLE
    }
}
