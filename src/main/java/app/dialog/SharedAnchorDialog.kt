/*
 * Shows a shared user's profile card with name, gender, avatar, country and age, built from a
 * UserProfile passed as the EXTRA_USER argument. It also logs the target's jid, requests that
 * user's online status and wires three clickable views to listeners that receive this fragment and
 * a number.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account2.SessionManager
import app.billing.select.ClickDispatcher
import app.call.VideoChatDialogFragment
import app.databinding.GenderBinding
import eventlog.EventLogger
import app.profile.CountryNames
import app.image.ImageLoader
import app.rx.ErrorConsumer
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.utility.DateUtils
import com.fenrotor.video.live.chat.utility.DeviceInfo
import java.util.Objects
import media.cache.TextureUtil

class SharedAnchorDialog : VideoChatDialogFragment() {

    val source = "share"
    lateinit var profile: UserProfile
    lateinit var targetJid: String
    lateinit var mDataBinding: GenderBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Objects.toString(activity)
        applyDialogWindowStyle()
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.shared_anchor_dialog, null, false)
        if (arguments != null) {
            // A missing profile dismisses the dialog and returns the bare layout, skipping all
            // binding below.
            profile = arguments?.getParcelable("EXTRA_USER") ?: run {
                dismissAllowingStateLoss()
                return mDataBinding.root
            }
            targetJid = profile.jId
            EventLogger.logEvent("target_jid", targetJid, "event_anchor_share_dialog")
        }
        mDataBinding.priceText.text = profile.name
        mDataBinding.setGender(profile.gender)
        ImageLoader.load(mDataBinding.avatar, profile.avatarUrl)
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to the device
        // locale's country before the name lookup.
        var countryCode = profile.countryCode
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DeviceInfo.getLocaleCountry()
        }
        val countryName = CountryNames.getCountryName(countryCode)
        mDataBinding.extraText.text = countryName
        // Requests status for an array holding only targetJid; results and errors go to the two
        // consumers, which receive this fragment or their own numbers.
        TextureUtil.subscribeWithDefaults(ApiProvider.requestMultiOnlineStatus(null, arrayOf(targetJid)), null, ScreenShotHideConsumer(this, 8)
                , ErrorConsumer(5))
        val mainInfo = SessionManager.SessionHelper.getSession().mainInfo
        // Age is measured against the server time in the session's main info rather than the
        // device clock; when that info is null the age view keeps its layout default.
        if (mainInfo != null) {
            val serverTime = mainInfo.serverTime
            val age: Int = DateUtils.getAge(serverTime, profile.birthday)
            mDataBinding.descText.run {
                // An age of 0 hides the view; any other value, say 25, is shown as the text 25.
                if (age == 0) {
                    visibility = View.GONE
                    return@run
                }
                visibility = View.VISIBLE
                text = "$age"
            }
        }
        // iv_close closes, iv_video calls, iv_message opens the chat.
        mDataBinding.shadow.setOnClickListener(ClickDispatcher(this, 10))
        mDataBinding.badge.setOnClickListener(ScreenClickListener(this, 12))
        mDataBinding.icon.setOnClickListener(ButtonClickListener(this, 15))
        return mDataBinding.root
    }

}
