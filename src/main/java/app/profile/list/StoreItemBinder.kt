package app.profile.list

import app.account2.AccountHelper
import app.databinding.ContentPanelBinding
import androidx.fragment.app.FragmentActivity
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import mine.model.MineItemUtils
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class StoreItemBinder : BaseItemBinder<MineItemUtils, ContentPanelBinding>() {

    override val layoutId: Int get() = R.layout.item_buy_store_view

    fun getSpanSize(): Int = 0

    override fun bind(holder: BindingViewHolder<ContentPanelBinding>, item: MineItemUtils) {
        super.bind(holder, item)
        holder.binding?.run {
            // The balance is read at bind time, so a change shows only after a rebind.
            titleText.text = YooApp.appContext.getString(R.string.have_coins, AccountHelper.gemsBalance)

            // A new listener is set on each bind, replacing the one left on a recycled view.
            // A click opens the coin store over the hosting screen.
            container.setOnClickListener { v -> (v.context as? FragmentActivity)?.let { CoinStoreFragment.newInstance("mine", null).show(it.supportFragmentManager, "CoinStoreFragment") } }
        }
    }
}
