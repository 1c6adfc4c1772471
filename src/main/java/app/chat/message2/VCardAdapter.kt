/*
 * Binds a VCardMessage into the vcard item layout as view type 34. When the message has a profile,
 * it wires a click listener and loads the avatar with a default placeholder and a solid colour
 * drawable on error. It shows the name, appending the age when the birthday parses to a non-zero
 * age. The country name looked up from the profile's code fills nameText, and the badge is hidden
 * when that text is blank.
 */
package app.chat.message2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.account2.SessionManager
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import app.billing.coinstore.MultiActionClickListener
import app.databinding.AvatarItemBinding
import app.image.ImageLoader
import app.profile.CountryNames
import com.bumptech.glide.request.RequestOptions
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.utility.DateUtils

class VCardAdapter : BaseItemBinder<VCardMessage, AvatarItemBinding>() {

    override val layoutId: Int get() = R.layout.item_message_vcard

    override val itemViewType: Int get() = 34

    override fun bind(holder: BindingViewHolder<AvatarItemBinding>, item: VCardMessage) {
        super.bind(holder, item)
        // With a null binding or a null profile, nothing below runs and the views keep whatever
        // they held before.
        holder.binding?.let { binding ->
            item.profile?.let { data ->
                binding.setClickListener(MultiActionClickListener(3, binding, item))
                // Applies the pending data-binding change, the click listener, right away instead
                // of at the next frame.
                binding.executePendingBindings()
                binding.avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Glide shows the placeholder while avatarUrl loads and the colour drawable if the
                // load fails.
                ImageLoader.load(binding.avatarView,
                    RequestOptions()
                        .placeholder(R.drawable.icon_default_avatar)
                        .error(ColorDrawable(Color.parseColor("#FFF1F1F1"))),
                    data.avatarUrl)
                var name = data.name
                // Any exception from reformatting, parsing or computing the age is swallowed,
                // leaving the plain name.
                try {
                    if (data.birthday != null) {

                        // Age is counted against the session's server time, using the birthday
                        // formatted to a string and parsed back.
                        val age = DateUtils.getAge(
                            SessionManager.lazyInstance.serverTime,
                            UserProfile.Birthday.parseFormatedString(data.birthday?.toFormatedString())
                        )
                        // An age of 0 leaves the name bare; a name N with age 25 becomes "N, 25".
                        if (age != 0) {
                            name = data.name + ", " + age
                        }
                    }

                } catch (e: Exception) {
                }
                // The name, with age when known, goes into subtitleText, while nameText below gets
                // the country.
                binding.subtitleText.text = name
                val countryName =CountryNames.getCountryName(data.countryCode)
                 // apply returns the same TextView, so the let block reads back the country text
                 // just assigned.
                 binding.nameText.apply {
                     text = countryName
                 }.let {
                     // Icon visibility follows isBlank applied to the country text just set.
                     binding.badgeView.visibility = if (it.text.toString().isBlank()) View.GONE else View.VISIBLE
                 }
            }


        }

    }
}
