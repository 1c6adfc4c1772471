/*
 * Binds a product price block with a LinearLayout root. The id table puts title, price row, price
 * and description in slots 1 to 4, and the constructor passes them on as price row, description,
 * price, title. Nothing is bound from data, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;


public final class ProductPriceBindingImpl extends PromoBannerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title,1);
        sViewsWithIds.put(R.id.ll_price,2);
        sViewsWithIds.put(R.id.tv_price,3);
        sViewsWithIds.put(R.id.tv_desc,4);
    }

    public long dirtyFlags = -1;

    public ProductPriceBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,5,null,sViewsWithIds));
    }

    private ProductPriceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The first argument must be the LinearLayout from slot 2; the three TextViews that follow
        // come from slots 4, 3 and 1.
        super(bindingComponent,view,(LinearLayout) views[2],
                (TextView) views[4],
                (TextView) views[3],
                (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because this binding has no variables to track separately.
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
