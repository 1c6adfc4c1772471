/*
 * Shows the about screen. init fixes the status bar, reports a show event, fills a vertical list
 * with a single contact-us row, sets the version text and wires the back button and app icon
 * listeners. The activity is itself the list's click listener, so a tap on a row comes back to
 * onItemClick, which opens the contact screen with a slide-in from the right.
 */
package com.fenrotor.video.live.chat.module.setting.about

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.about.AboutUsAdapter
import app.about.AboutUsViewHolder
import app.analytics.AnalyticsEvents
import app.databinding.AboutUsBindingBase
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.setting.contact.MiContactUsActivity
import com.fenrotor.video.live.chat.ui.widgets.BottomSpacingItemDecoration
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class MiAboutUsActivity : BaseVideoChatActivity<AboutUsBindingBase>(),
    AboutUsViewHolder.AboutUsItemClickListener, View.OnLongClickListener {
    private val items: ArrayList<String> = ArrayList()

    override fun init() {
        UIHelper.fixStatusBar(binding?.statusBarView)
        AnalyticsEvents.reportEventWithParams("event_setting_about_us_show")
        items.add(resources.getString(R.string.contact_us))

        val view = binding?.aboutUsRecycler
        view?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = AboutUsAdapter().apply { listener = this@MiAboutUsActivity }
        // The adapter's own list is cleared and refilled from items, so the adapter shows exactly
        // the labels items holds at this point.
        val dataList = adapter.items
        dataList!!.clear()
        dataList.addAll(items)
        adapter.notifyDataSetChanged()
        // The 8 dp spacing is converted to pixels for the device's density before it reaches the
        // decoration.
        binding?.aboutUsRecycler?.addItemDecoration(
            BottomSpacingItemDecoration(
                DeviceInfo.dpToPxApp(8)
            )
        )
        binding?.aboutUsRecycler?.adapter = adapter
        binding?.appIconView?.setOnLongClickListener(this)
        binding?.appVersionView?.text = "1.0.919"
        binding?.backButton?.setOnClickListener { onBackPressed() }
        binding?.executePendingBindings()
    }

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun shouldSlideOutOnFinish(): Boolean = true

    /**
     * The position is ignored, so every row opens the contact screen; this matches a list that
     * holds only the contact-us row.
     */
    override fun onItemClick(position: Int) {
        startActivity(Intent(this, MiContactUsActivity::class.java))
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
    }

    /**
     * Returns true only for the app icon, which consumes its long press. Any other view returns
     * false, so its long press is left unconsumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.app_icon) {
            val key = DeviceInfo.signatureMd5
            return true
        }
        return false
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
