/*
 * Fills the fake connecting screen with the caller's profile once the user fetch succeeds. It
 * converts the user to a profile, writes name, age and country into the binding, then loads one
 * image into both avatar views. A random album photo is used when albums exist, otherwise the
 * avatar URL, and the album count is stored in the fragment's pendingStep. The profile is then
 * handed to the owner's callFragment, if one exists.
 */
package app.call

import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.support.mvvm.utility.TextHelper
import com.fenrotor.video.live.chat.utility.DateUtils
import com.fenrotor.video.live.chat.utility.RandomUtils
import app.image.ImageLoader
import app.account2.SessionManager.SessionHelper

class CallerProfileCallback(val owner: FakeConnectingFragment) : ApiCallback<User> {
    override fun onSuccess(data: User) {
        val user = data as User?
        val profile = UserProfile.convert(user)
        // A null conversion leaves the screen untouched and skips the callFragment hand-off.
        if (profile != null) {
            val fragment = owner
            val binding = fragment.binding
            if (binding != null) {
                binding.refresh()
                // Age from the birthday; 0 when missing or unparsable
                var age = try {
                    profile.birthday?.let {
                        DateUtils.getAge(
                            SessionHelper.serverTime,
                            UserProfile.Birthday.parseFormatedString(it.toFormatedString())
                        )
                    } ?: 0
                } catch (expected: Exception) {
                    0
                }
                binding.timeText.text = profile.name + ", " + age
                val country = TextHelper.getCountryName(profile.countryCode)
                binding.statusText.text = country
            }
            val context = fragment.context
            // Images load only for an attached fragment with a context, while the text above is
            // set whenever a binding exists.
            if (context != null && fragment.isAdded) {
                fragment.binding?.let { binding ->
                    val avatar = if (profile.albums.isNotEmpty()) {
                        fragment.pendingStep = profile.albums.size
                        // pendingStep - 1 is the last valid album index.
                        profile.albums[RandomUtils.randomInt(0, fragment.pendingStep - 1)]
                    } else {
                        profile.avatarUrl
                    }
                    ImageLoader.loadAvatar(binding.rightAvatar, avatar)
                    ImageLoader.loadImage(binding.avatarView, avatar)
                }
            }
            val callFragment = fragment.callFragment
            callFragment?.onProfileLoaded(profile)
        }
    }

    /**
     * Fetch failures leave the screen as it is.
     */
    override fun onFail(reason: String) {
    }
}
