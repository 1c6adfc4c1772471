/*
 * Reacts to purchase results for the coin store. A result of 1 shows the success text, refreshes
 * the list, reports true to the fragment's purchaseCallback and closes the store. A result of 2
 * shows the failure text and reports false, leaving the store open. A null value or any other
 * result is ignored.
 */
package app.billing.coinstore;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.handler.ShopHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class PurchaseResultObserver implements Observer {
    public final FragmentActivity activity;
    public final CoinStoreFragment fragment;

    public PurchaseResultObserver(FragmentActivity fragmentActivity, CoinStoreFragment coinStoreFragment) {
        this.activity = fragmentActivity;
        this.fragment = coinStoreFragment;
    }

    @Override
    public final void onChanged(Object value) {
        PurchaseResult purchaseResult = (PurchaseResult) value;
        int coinStoreIndex = CoinStoreFragment.defaultIndex;
        FragmentActivity fragmentActivity = this.activity;
        // Both captured references are checked on every change, so a null activity or fragment
        // throws before any result is handled.
        Intrinsics.checkNotNullParameter(fragmentActivity, "$this_run");
        CoinStoreFragment coinStoreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(coinStoreFragment, "this$0");
        if (purchaseResult != null) {
            int result = purchaseResult.getResult();
            if (result == 1) {
                UIHelper.showToast(fragmentActivity.getString(R.string.purchase_success));
                // The callback runs before dismissAllowingStateLoss, which closes the store even
                // if its state has already been saved.
                coinStoreFragment.getAdapter().notifyDataSetChanged();
                Lazy shopHelperLazy = ShopHelper.lazyInstance;
                ResultCallback resultCallback = coinStoreFragment.purchaseCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
                coinStoreFragment.dismissAllowingStateLoss();
            } else if (result == 2) {
                UIHelper.showToast(fragmentActivity.getString(R.string.purchase_failed));
                Lazy shopHelperLazy2 = ShopHelper.lazyInstance;
                ResultCallback resultCallback2 = coinStoreFragment.purchaseCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(false);
                }
            }
        }
    }
}
