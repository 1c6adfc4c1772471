/*
 * Item binder that draws each VPBProp as a tile with a title, gem price, icon and a state taken
 * from PrefabManager. The parent seen in onCreateViewHolder is kept so bind can size each tile to
 * half of its height. Icons load through Glide with request options shared in ImageLoader. Each
 * bind reports its position and cached path to the optional itemListener.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.SetUtils
import app.databinding.ToggleIconBinding
import app.billing.select.ViewClickDispatcher
import app.gift.prefab.PrefabManager
import app.prop.PropResolver
import app.image.ImageLoader
import com.fenrotor.video.live.chat.utility.SetUtils as PropItemListener
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import com.bumptech.glide.request.RequestOptions

class PropAdapter(@JvmField val clickListener: OnItemClickListener<VCProto.VPBProp>?, itemListener: PropItemListener?, private val imageSize: Int, private val defImageSrc: Int, private val textWhite: Boolean) : BaseItemBinder<VCProto.VPBProp, ToggleIconBinding>() {
    override val layoutId: Int
        get() = R.layout.video_prop_item

    private val itemListener: SetUtils? = itemListener

    /**
     * Last parent given to onCreateViewHolder; bind skips sizing while it is null or not yet laid
     * out.
     */
    private var parentView: ViewGroup? = null

    override val itemViewType: Int get() {
        return 0
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ToggleIconBinding> {
        parentView = parent
        return super.onCreateViewHolder(layoutInflater, parent)
    }

    override fun bind(holder: BindingViewHolder<ToggleIconBinding>, item: VCProto.VPBProp) {
        super.bind(holder, item)
        val itemView = holder.itemView
        if (null != parentView && parentView!!.height > 0) {
            // Two tiles fill the parent's height less 1 dp; e.g. a 403 px parent at 3 px per dp
            // gives (403 - 3) / 2 = 200 px.
            val width: Int = (parentView!!.height - DeviceInfo.dpToPx(parentView!!.context, 1)) / 2
            val itemLp: ViewGroup.LayoutParams = itemView.layoutParams
            // Layout params are reassigned only on change, since doing so requests a new layout.
            if (itemLp.height != width) {
                itemLp.height = width
                itemView.layoutParams = itemLp
            }
        }

        holder.binding?.apply {
            rootLayout.setBackgroundResource(defImageSrc)
            val title = item.title
            val text = firstText
            text.text = title
            if (textWhite) {
                text.setTextColor(YooApp.AppHolder.instance.resources.getColor(R.color.white))
                secondText.setTextColor(YooApp.AppHolder.instance.resources.getColor(R.color.white_alpha_60))
            }
            firstIcon.visibility = View.GONE
            // The third icon shows only when obtainMethod is 1.
            thirdIcon.visibility = if (item.obtainMethod == 1) View.VISIBLE else View.GONE
            secondText.text = item.gemsPrice.toString() + ""
            itemLayout.setOnClickListener(ViewClickDispatcher(9, this@PropAdapter, item))

            // Props that PrefabManager already contains show selected but disabled; others are
            // enabled only when valid and cached by propHelper, and selected when cached.
            if (PrefabManager.containsProp(item)) {
                setEnabled(false)
                setSelected(true)
            } else {
                setEnabled(PrefabManager.isValid(item) && PrefabManager.propHelper.isCached(item))
                setSelected(PrefabManager.isCached(item))
            }

            val requestBuilder = Glide.with(itemLayout).load(PrefabManager.getIconPath(item))
            // Options are built once and shared by every item
            if (ImageLoader.requestOptions == null) {
                // imageSize serves as the placeholder and error image; the first adapter to bind
                // fixes it for all later ones.
                ImageLoader.requestOptions = RequestOptions().placeholder(imageSize).error(imageSize)
            }
            requestBuilder.apply(ImageLoader.requestOptions).into(imageView)
            if (itemListener != null) {
                itemListener.trackPosition(holder.adapterPosition, PrefabManager.getCachedPath(item))
            }
        }
    }
}
