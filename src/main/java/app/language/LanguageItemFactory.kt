/*
 * Supplies the row delegate for the language preference list, where each row is a data-bound
 * holder for one VCProto.UserLanguageInfo. Binding attaches a LanguageItemClickListener carrying
 * the activity, the row position and the item, so a tap reaches the activity with that row's data.
 * It then fills in the text and chooses the row background from the item's selected flag.
 * matchesItem accepts every position, so this delegate handles every item in the list it is
 * registered with.
 */
package app.language

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.databinding.ClickableMessageBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate

class LanguageItemFactory(private val activity: YooLanguagePreferenceActivity) :
    ItemDelegate<BaseViewHolder<*>> {
    override fun createViewHolder(parent: ViewGroup?): BaseViewHolder<*> {
        return object : BindingItemHolder<VCProto.UserLanguageInfo, ClickableMessageBinding>(
            parent,
            R.layout.item_language_status
        ) {
            override fun bindItem(position: Int, item: VCProto.UserLanguageInfo) {
                val binding = this.binding
                // With no binding, nothing is set, so a reused row keeps whatever it showed
                // before.
                if (binding != null) {
                    // generated data binding variable id
                    binding.setVariable(
                        40,
                        LanguageItemClickListener(
                            this@LanguageItemFactory.activity,
                            position,
                            item,
                            0
                        )
                    )
                    // Empty or null content still sets "" explicitly, so a reused row does not
                    // keep the previous item's text.
                    if (!TextUtils.isEmpty(item.content)) {
                        binding.messageText.setText(item.content)
                    } else {
                        binding.messageText.setText("")
                    }
                    // The text direction follows the locale rather than the characters of the
                    // content.
                    binding.messageText.setTextDirection(View.TEXT_DIRECTION_LOCALE)
                    // Both branches set the same text colour, so the selected state shows only
                    // through the background drawable.
                    if (item.selected) {
                        binding.messageText.setTextColor(
                            ResourcesCompat.getColor(
                                this@LanguageItemFactory.activity.getResources(),
                                R.color.black_alpha_90,
                                null
                            )
                        )
                        binding.rootLayout.setBackgroundResource(R.drawable.bg_item_language)
                    } else {
                        binding.messageText.setTextColor(
                            ResourcesCompat.getColor(
                                this@LanguageItemFactory.activity.getResources(),
                                R.color.black_alpha_90,
                                null
                            )
                        )
                        binding.rootLayout.setBackgroundResource(R.drawable.shape_33ffffff_r24)
                    }
                }
            }
        }.holder
    }

    /**
     * Returns true for any position and item, so no other delegate in the same list is ever
     * chosen.
     */
    override fun matchesItem(position: Int, t: Any): Boolean {
        return true
    }
}
