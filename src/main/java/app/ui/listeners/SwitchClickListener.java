/*
 * Click listener whose kind picks the action and whose three objects feed it; only kind 0 is
 * handled, and any other kind leaves the click without effect.
 */
package app.ui.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;


import kotlin.jvm.internal.Intrinsics;
import app.databinding.HeaderBinding2;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public SwitchClickListener(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a CoinStoreAdapter, a SkuItem and a HeaderBinding2.
        switch (kind) {
            case 0:
                // SKU Item click
                CoinStoreAdapter storeAdapter = (CoinStoreAdapter) target;
                SkuItem item2 = (SkuItem) payload;
                // The binding is cast to HeaderBinding2 but used only for its root view, which is
                // passed on as the clicked view.
                ViewDataBinding binding = (HeaderBinding2) extra;
                Intrinsics.checkNotNullParameter(storeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_run");

                // A null adapter listener means the click is ignored; otherwise the SKU and the
                // row's root view go to onItemClick.
                OnItemClickListener<SkuItem> listener = storeAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(item2, binding.getRoot());
                }
                break;
        }
    }
}
