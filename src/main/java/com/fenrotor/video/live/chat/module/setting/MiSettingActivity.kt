/*
 * Runs the settings screen. Four labels fill a list whose row clicks return through onItemClick by
 * position, and a logout control opens a confirmation dialog. The title view's visibility follows
 * the user's role, first from the cached session user in init and then from each onUserInfo
 * update.
 */
package com.fenrotor.video.live.chat.module.setting

import app.dispatch.TimeoutRunnable
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.OnClickListenerAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.setting.about.MiAboutUsActivity
import com.fenrotor.video.live.chat.module.setting.contact.MiContactUsActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.SettingBinding
import app.setting.SettingItemClickListener
import app.setting.SettingAdapter
import app.analytics.AnalyticsEvents
import app.dialog.LogoutReminderDialog
import app.account2.SessionManager
import app.billing.coinstore.MultiActionClickListener
import app.billing.select.ViewClickDispatcher

class MiSettingActivity : BaseVideoChatActivity<SettingBinding>(), SettingItemClickListener {
    /**
     * The order of adds in init fixes the positions onItemClick tests: 0 is the blocked list, 1
     * feedback, 2 rate us and 3 about us.
     */
    val items = ArrayList<String>()

    /**
     * The view argument is ignored; the screen simply finishes.
     */
    fun back(view: View?) {
        finish()
    }

    override fun init() {
        UIHelper.fixStatusBar(binding!!.divider)
        items.add(getString(R.string.blocked_list))
        items.add(getString(R.string.feedback))
        items.add(getString(R.string.rate_us))
        items.add(getString(R.string.about_us))
        val adapter = SettingAdapter()
        binding?.listView?.setLayoutManager(
            LinearLayoutManager(
                applicationContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding?.listView?.setAdapter(adapter)
        // The adapter's own list is cleared and refilled from items, then notifyDataSetChanged
        // redraws every row.
        val dataList = adapter.items
        dataList.clear()
        dataList.addAll(items)
        adapter.notifyDataSetChanged()
        // Row clicks reach onItemClick through this listener.
        adapter.listener = this
        binding?.setSettingActivity(this)
        val userInfo = SessionManager.getInstance().getUserInfo()
        // The title is hidden when there is no cached user or the role is 3; any other role leaves
        // the layout's own visibility in place.
        if (userInfo == null) {
            binding?.titleView?.visibility = View.GONE
        } else if (userInfo.role == 3) {
            binding?.titleView?.visibility = View.GONE
        }
        binding?.iconView?.setOnClickListener(
            OnClickListenerAdapter(
                this,
                20
            )
        )
    }

    fun logOut(view: View?) {
        // Both dialog buttons get their listeners before showDialog, so they respond as soon as
        // the dialog appears.
        val reminderDialog = LogoutReminderDialog(this)
        val r = TimeoutRunnable(this, 20)
        reminderDialog.binding6!!.secondView
            .setOnClickListener(MultiActionClickListener(4, reminderDialog, null))
        reminderDialog.binding6!!.fourthView
            .setOnClickListener(ViewClickDispatcher(4, reminderDialog, r))
        reminderDialog.showDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Positions outside 0 to 3 fall through every branch and do nothing.
     */
    override fun onItemClick(position: Int) {
        if (position == 0) {
            val intent = Intent(this, MineBlackListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
        } else if (position == 1) {
            AnalyticsEvents.reportEventWithParams("event_setting_click_feedback")
            val intent = Intent(this, MiContactUsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
        } else if (position == 2) {
            AnalyticsEvents.reportEventWithParams("event_setting_click_rate")
            //评论跳转
            val url = Uri.parse("market://details?id=com.fenrotor.video.live.chat")
            UIHelper.goToGpPlayStore(this, url)
        } else if (position == 3) {
            //关于我们跳转
            val intent = Intent(this, MiAboutUsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
        }
    }

    override fun usesLightStatusBar(): Boolean {
        return true
    }

    override fun shouldSlideOutOnFinish(): Boolean {
        return true
    }

    /**
     * A null update is ignored and the current visibility kept. Unlike init, any role other than 3
     * sets the title to VISIBLE, so role 3 hides it and role 1 shows it.
     */
    override fun onUserInfo(user: VCProto.UserInfo?) {
        if (user == null) {
            return
        }
        if (user.role == 3) {
            binding?.titleView?.visibility = View.GONE
        } else {
            binding?.titleView?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
