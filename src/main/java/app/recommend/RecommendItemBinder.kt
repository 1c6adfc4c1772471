/*
 * Draws one recommended anchor row: avatar, nickname, country name and an age badge colored by
 * gender. RecommendItemBinder gives the multi-type adapter its layout and view type 0, then
 * forwards each item to bindAnchor. bindAnchor is static and accepts any holder whose binding is a
 * RoundedAvatarBinding2.
 */
package app.recommend

import app.account2.SessionManager
import app.databinding.RoundedAvatarBinding2
import app.profile.CountryNames
import androidx.core.content.res.ResourcesCompat as StyleUtils
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.DateUtils
import app.image.ImageLoader
import com.bumptech.glide.request.RequestOptions
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class RecommendItemBinder : BaseItemBinder<VCProto.AnchorInfo, RoundedAvatarBinding2>() {
    override val layoutId: Int get() {
        return R.layout.recommend_item_layout
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun bind(holder: BindingViewHolder<RoundedAvatarBinding2>, item: VCProto.AnchorInfo) {
        // The generic bridge's cast throws for any item that is not an AnchorInfo, so this binder
        // must only be registered for that type.
        bindAnchor(holder, item)
    }

    companion object {
        @JvmStatic
        fun bindAnchor(holder: BindingViewHolder<*>, item: VCProto.AnchorInfo) {
            // The cast throws unless the holder's binding is a RoundedAvatarBinding2 or null; a
            // null binding skips the row.
            val binding = holder.binding as RoundedAvatarBinding2?
            if (binding != null) {
                val view = binding.actionView
                val vcard = item.vcard
                // Without a vcard nothing on the row is set, so its views keep whatever they
                // showed before.
                if (vcard != null) {
                    try {
                        // The avatar shows avatar_mine while loading and on load error. Exceptions
                        // from starting the load are ignored so the text fields below still fill.
                        ImageLoader.load(
                            binding.avatarView, RequestOptions()
                                .placeholder(R.drawable.avatar_mine)
                                .error(R.drawable.avatar_mine), vcard.avatarUrl
                        )
                    } catch (e: Exception) {
                    }
                    val nickName = vcard.nickName
                    binding.descriptionView.text = nickName
                    val countryName = CountryNames.getCountryName(vcard.countryCode)
                    binding.titleView.text = countryName
                    try {
                        // Age comes from SessionManager.getServerTime() and the parsed birth date.
                        // A missing birth date, or any exception from parsing or computing, shows
                        // "18" instead.
                        if (vcard.dateOfBirth != null) {
                            view.text = DateUtils.getAge(
                                SessionManager.getServerTime(),
                                UserProfile.Birthday.parseFormatedString(vcard.dateOfBirth)
                            ).toString()
                        } else {
                            view.text = "18"
                        }
                    } catch (e: Exception) {
                        view.text = "18"
                    }
                    // Gender 0 and 1 both get the male color and background, and 2 gets the female
                    // ones; any other value leaves the badge's previous style in place.
                    when (vcard.gender) {
                        0, 1 -> {
                            // The text color comes from the application's resources, while the
                            // background drawable is resolved with the view's own theme.
                            view.setTextColor(
                                YooApp.instance.getResources().getColor(R.color.age_color_male)
                            )
                            view.background = StyleUtils.getDrawable(
                                view.getResources(),
                                R.drawable.bg_gender_male,
                                view.context.theme
                            )
                        }

                        2 -> {
                            view.setTextColor(
                                YooApp.instance.getResources().getColor(R.color.age_color_female)
                            )
                            view.background = StyleUtils.getDrawable(
                                view.getResources(),
                                R.drawable.bg_gender_female,
                                view.context.theme
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
