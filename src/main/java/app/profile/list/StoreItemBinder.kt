package app.profile.list

import app.account2.AccountHelper
import app.databinding.ContentPanelBinding
import com.google.android.exoplayer2.ui.OnClickListenerAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import mine.model.MineItemUtils
import itembinder.BaseItemBinder
import itembinder.ViewHolder2

class StoreItemBinder : BaseItemBinder<MineItemUtils, ContentPanelBinding>() {

    override fun getLayoutId(): Int = R.layout.item_buy_store_view

    override fun getSpanSize(): Int = 0

    override fun bind(holder: ViewHolder2<ContentPanelBinding>, item: MineItemUtils) {
        super.bind(holder, item)
        holder.binding?.run {
            // The balance is read at bind time, so a change shows only after a rebind.
            titleText.text = YooApp.appContext.getString(R.string.have_coins, AccountHelper.instance.getGemsBalance())

            // A new listener is set on each bind, replacing the one left on a recycled view.
            panelLayout.setOnClickListener(OnClickListenerAdapter(this, 19))
        }
    }
}
