/*
 * Recycler delegate for the language list: it claims every item and builds a LanguageItemHolder
 * that shows a UserLanguageInfo's content and selected state. Each bind attaches a
 * LanguageItemClickListener holding the dialog, the item's position and the item.
 */
package app.language

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.databinding.ClickableMessageBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserLanguageInfo
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate

class LanguageViewHolderFactory(private val dialog: LanguagePreferenceDialog) : ItemDelegate<BaseViewHolder<*>?> {
    /**
     * Matching everything means any item in the list is bound here and cast to UserLanguageInfo,
     * so other item types would throw.
     */
    override fun matchesItem(index: Int, item: Any): Boolean {
        return true
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemHolder = LanguageItemHolder(parent, dialog)
        return itemHolder.holder
    }

    class LanguageItemHolder(parent: ViewGroup, private val dialog: LanguagePreferenceDialog) : BindingItemHolder<Any, ClickableMessageBinding>(
            parent, R.layout.item_language_status
        ) {
        public override fun bindItem(index: Int, item: Any) {
            val languageInfo = item as UserLanguageInfo
            val dataBinding = binding as ClickableMessageBinding
            // A new listener is made on every bind, so it carries the current index after
            // rebinding.
            dataBinding.setVariable(40, LanguageItemClickListener(dialog, index, languageInfo, 1))
            val messageText = dataBinding.messageText
            // Null or empty content shows an empty string.
            if (!TextUtils.isEmpty(languageInfo.content)) {
                messageText.text = languageInfo.content
            } else {
                messageText.text = ""
            }
            messageText.textDirection = View.TEXT_DIRECTION_LOCALE
            messageText.isSelected = languageInfo.selected
            // Both branches set the same text color; only the background drawable changes with
            // selection.
            if (languageInfo.selected) {
                messageText.setTextColor(ResourcesCompat.getColor(dialog.resources, R.color.black_alpha_90, null))
                dataBinding.rootLayout.setBackgroundResource(R.drawable.bg_item_language)
            } else {
                messageText.setTextColor(ResourcesCompat.getColor(dialog.resources, R.color.black_alpha_90, null))
                dataBinding.rootLayout.setBackgroundResource(R.drawable.shape_33ffffff_r24)
            }
        }
    }
}
