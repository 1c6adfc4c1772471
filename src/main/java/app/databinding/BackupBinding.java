/*
 * Binds a panel made of a list, a spacer and a backup row with a description and an icon. Nothing
 * here reads a variable or evaluates an expression, so the binding only locates views and tracks
 * one dirty bit. The constructor hands five mapped views to the superclass, invalidateAll marks
 * the layout dirty, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;


public final class BackupBinding extends ListPanelBinding {

        /**
         * Maps each view id to its slot in the six-entry array; slot 0 is the root LinearLayout.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        public long mDirtyFlags = -1L;

        static {
                sViewsWithIds.put(R.id.recycle_view, 1);
                sViewsWithIds.put(R.id.space, 2);
                sViewsWithIds.put(R.id.cl_backup, 3);
                sViewsWithIds.put(R.id.tv_desc, 4);
                sViewsWithIds.put(R.id.iv_backup, 5);
        }

        public BackupBinding(
                View _root, DataBindingComponent bindingComponent) {
                this(_root, bindingComponent, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
        }

        private BackupBinding(
                View _root, DataBindingComponent bindingComponent, Object[] bindings) {
                // The superclass arguments are taken out of slot order: 3, 5, 1, 2, 4.
                super(bindingComponent, _root, (ConstraintLayout) bindings[3], (ImageView) bindings[5],
                        (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
                ((LinearLayout) bindings[0]).setTag(null);

                _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                invalidateAll();
        }

        public final void invalidateAll() {
                synchronized (this) {
                        // Bit 1 is the only dirty bit; hasPendingBindings stays true until
                        // executeBindings clears it.
                        mDirtyFlags = 1L;
                }
                requestRebind();
        }

        public final boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0L) {
                                return true;
                        }
                }
                return false;
        }

        public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
                return false;
        }

        /**
         * Accepts every id without storing anything, so callers always see success.
         */
        public final boolean setVariable(int variableId, Object variable) {
                return true;
        }

        /**
         * There is nothing to write to the views; clearing the flag just ends the pending state.
         */
        public final void executeBindings() {
                synchronized (this) {
                        mDirtyFlags = 0L;
                }
        }

}
