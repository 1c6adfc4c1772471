/*
 * Binds a coin price item with a ConstraintLayout root. The id table fills slots 1 to 4 with
 * count, reward, price and item views, and the constructor passes them to the superclass as price,
 * reward, count, icon. No data is bound: invalidateAll sets the dirty flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;


public final class CoinPriceBindingImpl extends LayoutBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coins_num,1);
        sViewsWithIds.put(R.id.coin_reward,2);
        sViewsWithIds.put(R.id.coin_price,3);
        sViewsWithIds.put(R.id.item_coin,4);
    }

    public long dirtyFlags = -1;

    public CoinPriceBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,5,null,sViewsWithIds));
    }

    private CoinPriceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // For example, coin_price is in slot 3, so views[3] becomes the first TextView argument.
        super(bindingComponent,view,(TextView) views[3],
                (TextView) views[2],
                (TextView) views[1],
                (ImageView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
