/*
 * Binds a coin reward item with a ConstraintLayout root. Its id table fills slots 1 to 4 with
 * count, reward, coin icon and price. The constructor passes them on as icon, price, reward,
 * count, with the view first and the binding component last. No data is bound; only the dirty flag
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;


public final class CoinRewardBindingImpl extends HeaderBinding2  {

    /**
     * These slots differ from the price item's table: here the icon is in slot 3 and the price in
     * slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coins_num,1);
        sViewsWithIds.put(R.id.coin_reward,2);
        sViewsWithIds.put(R.id.iv_coin,3);
        sViewsWithIds.put(R.id.coin_price,4);
    }

    public long dirtyFlags = -1;

    public CoinRewardBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,5,null,sViewsWithIds));
    }

    private CoinRewardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(view,(ImageView) views[3],
                (TextView) views[4],
                (TextView) views[2],
                (TextView) views[1],bindingComponent);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableID, Object object) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int variableID, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
