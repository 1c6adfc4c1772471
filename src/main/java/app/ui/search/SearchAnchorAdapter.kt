/*
 * Binds one anchor search result into a profile row: an image from the avatar URL, a country
 * label, an online indicator, the name with age, and gender. Nothing is bound when the holder has
 * no binding or the result has no vcard. Tapping the row passes the result to ActionClickListener.
 */
package app.ui.search

import android.text.TextUtils
import android.view.View
import app.account2.SessionManager
import app.databinding.ProfileBinding
import app.permission.ActionClickListener
import app.profile.CountryNames
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.DateUtils
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import app.image.ImageLoader

class SearchAnchorAdapter : BaseItemBinder<VCProto.SearchAnchorResponse, ProfileBinding>() {
    override val layoutId: Int
        get() = R.layout.search_item_layout

    override val itemViewType: Int
        get() = 0

    override fun bind(
        holder: BindingViewHolder<ProfileBinding>, item: VCProto.SearchAnchorResponse
    ) {
        super.bind(holder, item)
        val binding: ProfileBinding = holder.binding ?: return
        val profile = item.vcard ?: return
        ImageLoader.loadImage(binding.badgeImage, profile.avatarUrl)
        // The country name can be empty; the label is then hidden, though its text is still set.
        val country = CountryNames.getCountryName(profile.countryCode)

        binding.titleText.visibility = if (TextUtils.isEmpty(country)) View.GONE else View.VISIBLE
        binding.titleText.text = country

        // Only onlineStatus values 1 and 2 show this view; any other value hides it.
        binding.avatarImage.visibility =
            if (item.onlineStatus == 1 || item.onlineStatus == 2) View.VISIBLE else View.GONE
        val birthdayStr = profile.dateOfBirth
        var pageText: String? = null
        // Age is measured against the session's server time, not the device clock. With no
        // mainInfo, or when parsing the birthday or computing the age throws, pageText stays null.
        val session = SessionManager.getSession()
        session.mainInfo?.let {
            try {
                val age = DateUtils.getAge(
                    it.serverTime, UserProfile.Birthday.parseFormatedString(
                        birthdayStr
                    )
                )
                pageText = age.toString()
            } catch (ignore: Exception) {

            }
        }
        val hasPage = !TextUtils.isEmpty(pageText)
        // For example, nickName "Lee" with age 27 gives "Lee, 27"; without an age only the
        // nickname is shown.
        binding.nameText.text =
            if (hasPage) profile.nickName + ", " + pageText else profile.nickName
        //设置性别
        binding.setGender(profile.gender)
        binding.root.setOnClickListener(ActionClickListener(item, 1))
    }
}
