/*
 * Concrete binding for a FrameLayout that holds a Lottie animation view and two image views,
 * located by id and passed to the superclass, and it keeps the frame itself in rootFrame. After
 * registering itself on the root it schedules a rebind. Since it has no variables or observed
 * fields, each rebind merely clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;


public final class SendStatusBinding extends LottieBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    /**
     * Slot 0 of the mapBindings result; its tag is cleared in the constructor.
     */
    public final FrameLayout rootFrame;
    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIndexMap = viewIntArray;
        viewIntArray.put(R.id.sending, 1);
        android.util.SparseIntArray sparseIntArray = viewIndexMap;
        sparseIntArray.put(R.id.send_failed, 2);
        android.util.SparseIntArray sparseIntArray2 = viewIndexMap;
        sparseIntArray2.put(R.id.send_sensitive, 3);
    }

    public SendStatusBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus sending, send_failed and send_sensitive.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private SendStatusBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        // Slots 2 and 3 must be ImageViews and slot 1 the LottieAnimationView, in the superclass's
        // parameter order.
        super(bindingComponent, root, (ImageView)binds[2], (ImageView)binds[3], (LottieAnimationView)binds[1]);
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout)binds[0];
        this.rootFrame.setTag(null);
        // Registers this binding so DataBindingUtil.getBinding can find it from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {

        // Nothing to apply, so the flag is just cleared.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Returns false: nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        return false;
    }

}
