/*
 * Binds a countdown row: a LinearLayout root holding hour, minute and second TextViews, with a
 * divider after the hour and another after the minute. The constructor passes the two dividers
 * first, then hour, minute and second. No data is bound; the dirty flag only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;


public final class CountdownBindingImpl extends CommonLayoutBinding  {

    /**
     * Five ids fill slots 1 to 5, which is why mapBindings is asked for six slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_hour,1);
        sViewsWithIds.put(R.id.hour_div,2);
        sViewsWithIds.put(R.id.tv_minute,3);
        sViewsWithIds.put(R.id.min_div,4);
        sViewsWithIds.put(R.id.tv_second,5);
    }

    public long dirtyFlags = -1;

    public CountdownBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,6,null,sViewsWithIds));
    }

    private CountdownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // For example, hour_div is in slot 2, so views[2] is the first TextView argument.
        super(bindingComponent,view,(TextView) views[2],
                (TextView) views[4],
                (TextView) views[1],
                (TextView) views[3],
                (TextView) views[5]);
        ((LinearLayout) views[0]).setTag(null);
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
            // This is true from construction until the first executeBindings, because
            // invalidateAll sets the flag to 1.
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
