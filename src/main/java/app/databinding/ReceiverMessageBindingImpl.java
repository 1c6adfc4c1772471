/*
 * Binds a received message row with a ConstraintLayout root, passed on as rootLayout. It also
 * passes the picture frame, question icon, picture, story tip and avatar from slots 3, 5, 4, 6 and
 * 1. The content layout in slot 2 is only type-checked. setVariable accepts a Boolean for id 21
 * and no other id. executeBindings binds no views; it only clears the dirty flag that
 * invalidateAll sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;


public final class ReceiverMessageBindingImpl extends MultiLayerBinding  {

    /**
     * Six ids fill slots 1 to 6, which together with the root make the seven slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_avatar,1);
        sViewsWithIds.put(R.id.ll_content,2);
        sViewsWithIds.put(R.id.pic_frame,3);
        sViewsWithIds.put(R.id.receiver_picture,4);
        sViewsWithIds.put(R.id.question_icon,5);
        sViewsWithIds.put(R.id.story_tip,6);
    }

    public long dirtyFlags = -1;

    public ReceiverMessageBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,7,null,sViewsWithIds));
    }

    private ReceiverMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent,view,(ConstraintLayout) views[0],
                (FrameLayout) views[3],
                (ImageView) views[5],
                (MultiLayerImageView) views[4],
                (TextView) views[6],
                (ImageFilterView) views[1]);
        // the content layout has no field; the cast only checks its type
        LinearLayout contentLayout = (LinearLayout) views[2];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here. Bit 0 is never set by this class, and executeBindings reads
            // neither bit.
            dirtyFlags = 2;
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
        boolean variableSet = true;
        // For id 21, a null value throws when unboxed and a non-Boolean value throws when cast;
        // any other id returns false.
        if (21 == variableID) {
            // the value is accepted but not bound to any view
            ((Boolean) object).booleanValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
