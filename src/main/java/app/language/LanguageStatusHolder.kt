/*
 * Base holder for language rows that sets each row's layout once, at construction: full width, 44
 * dp tall, with an 8 dp margin on every side, converted to pixels by DeviceInfo.dpToPxApp.
 * Subclasses provide the binding of items.
 */
package app.language

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClickableMessageBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder
import com.fenrotor.video.live.chat.utility.DeviceInfo

abstract class LanguageStatusHolder(parent: ViewGroup?) :
    BindingItemHolder<VCProto.UserLanguageInfo, ClickableMessageBinding>(parent, R.layout.item_language_status) {
    val itemView: View?

    init {
        // Throws if the inflated layout has no binding.
        this.itemView = binding!!.getRoot()
        val layoutParams: ViewGroup.MarginLayoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPxApp(44))
        val margin: Int = DeviceInfo.dpToPxApp(8)
        layoutParams.setMargins(margin, margin, margin, margin)
        if (this.itemView != null) {
            this.itemView.setLayoutParams(layoutParams)
        }
    }
}
