/*
 * Fills the connecting screen's header from the callee's profile once the API returns it, showing
 * the name and age, the country and a picture. The profile is then handed to the cancel fragment's
 * onProfileLoaded, and a failed request is ignored, leaving the screen unchanged.
 */
package app.call

import android.text.TextUtils
import android.view.View
import app.account2.SessionManager
import app.image.ImageLoader
import app.profile.CountryNames
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.utility.DateUtils
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RandomUtils

class UserProfileCallback(
    val fragment: BaseConnectingFragment
) : ApiCallback<User> {

    override fun onSuccess(user: User) {
        val profile = UserProfile.convert(user)
        // If the user cannot be converted, nothing on the screen changes.
        profile ?: return

        fragment.binding?.apply {
            refresh()

            // The age falls back to 0 when the birthday is missing or parsing throws, giving text
            // such as "Name, 0".
            timeText.text = "${profile.name}, ${try {
                if (profile.birthday != null) {
                    DateUtils.getAge(SessionManager.SessionHelper.serverTime, UserProfile.Birthday.parseFormatedString(profile.birthday.toFormatedString()))
                } else {
                    0
                }
            } catch (ignored: Exception) {
                0
            }}"

            val countryCode = profile.countryCode
            val countryName = CountryNames.getCountryName(
                if (TextUtils.isEmpty(countryCode) || CountryNames.getCountryName(countryCode).isNullOrEmpty()) {
                    DeviceInfo.getLocaleCountry()
                } else {
                    countryCode
                }
            )
            if (countryName.isNullOrEmpty()) {
                statusText?.visibility = View.GONE
            } else {
                statusText?.visibility = View.VISIBLE
                statusText?.text = countryName
            }
        }
        fragment.apply {
            val binding = binding
            if (context != null && isAdded && binding != null) {
                // With albums, a random one is shown (for example, three albums ask randomInt(0,
                // 2)); otherwise the avatar URL is used.
                val url = if (profile.albums.isNotEmpty()) {
                    albumSize = profile.albums.size
                    profile.albums[RandomUtils.randomInt(0, albumSize - 1)]
                } else {
                    profile.avatarUrl
                }

                ImageLoader.loadAvatar(binding.rightAvatar, url)
                ImageLoader.loadImage(binding.avatarView, url)
            }
        }
        fragment.callFragment?.onProfileLoaded(profile)
    }

    override fun onFail(reason: String) {
        // skip
    }

}
