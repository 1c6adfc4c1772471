package app.chat.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

import app.databinding.FrameTextBinding3;

import app.billing.payment.ActionClickListener;

import app.model.contact.ContactAlias;

import listeners2.ViewEventListener;

import itembinder.BindingViewHolder;

public final class RechargeSupportItem extends BaseChatItem {

    public RechargeSupportItem(ViewEventListener listener) {
        super(listener);
    }

    @Override
    public final int getItemViewType() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_recharge_supprot;
    }

    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ContactAlias alias = (ContactAlias) item;
        super.bind(viewHolder, alias);
        FrameTextBinding3 binding = (FrameTextBinding3) viewHolder.binding;
        binding.container.setOnClickListener(new ActionClickListener(6, this, alias));
    }

    @Override
    public final void bind(BindingViewHolder holder, Object item) {
        ContactAlias alias = (ContactAlias) item;
        super.bind(holder, alias);
        FrameTextBinding3 binding = (FrameTextBinding3) holder.binding;
        binding.container.setOnClickListener(new ActionClickListener(6, this, alias));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
