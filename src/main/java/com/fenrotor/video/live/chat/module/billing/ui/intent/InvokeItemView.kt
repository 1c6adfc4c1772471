package com.fenrotor.video.live.chat.module.billing.ui.intent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.billing.coinstore.MultiActionClickListener
import app.billing.select.PaymentItem
import app.databinding.PayItemBinding
import com.bumptech.glide.Glide
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import java.util.Locale

/**
 * One payment channel row of the invoke page: the channel's icon and name, the reward coins it adds
 * (never for a subscription) and whether it is the one picked. A tap hands the item to the listener.
 */
class InvokeItemView(context: Context, private val listener: OnItemClickListener<Any?>?, private val isSubscribe: Boolean) :
    FrameLayout(context) {
    private val binding: PayItemBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.invoke_item_layout, this, true)

    init {
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun updateView(item: PaymentItem) {
        val binding = binding ?: return
        // The server's icon is loaded over the channel type's own picture.
        binding.arrowView.setImageResource(item.iconRes)
        if (!item.iconUrl.isNullOrEmpty()) {
            Glide.with(binding.arrowView).load(item.iconUrl).placeholder(item.iconRes).into(binding.arrowView)
        }
        binding.radioButton.text = item.channelName
        binding.radioButton.isChecked = item.isChecked
        val showReward = !isSubscribe && item.rewardCoins > 0
        binding.labelText.text = String.format(Locale.US, "+%d", item.rewardCoins)
        binding.labelText.visibility = if (showReward) View.VISIBLE else View.GONE
        binding.iconView.visibility = if (showReward) View.VISIBLE else View.GONE
        val click = MultiActionClickListener(1, this, item)
        setOnClickListener(click)
        binding.radioButton.setOnClickListener(click)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(view: InvokeItemView, item: PaymentItem, clicked: View?) {
            view.listener?.onItemClick(item, clicked)
        }
    }
}
