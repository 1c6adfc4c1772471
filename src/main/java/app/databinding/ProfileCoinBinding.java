/*
 * Binding that drives two view properties from two boolean variables: the alpha of imageView
 * follows the enabled state, and the visibility of a ProgressBar follows both selected and
 * enabled. setSelected and setEnabled store the value, set their own dirty bit, notify property
 * listeners and schedule a rebind. executeBindings then snapshots and clears the bits and writes
 * only the properties whose inputs changed. setVariable routes variable ids 17 and 20 onto those
 * two setters.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class ProfileCoinBinding extends ToggleIconBinding {
    public static final SparseIntArray viewIndexMap;
    // bit 0: selected changed, bit 1: enabled changed, bit 2: full rebind
    public long dirtyFlags;
    /**
     * The ProgressBar from slot 2; it is the only view whose visibility executeBindings sets.
     */
    public final ProgressBar progressBar;

    static {
        // Slots 3 to 8 by view id; slots 0 to 2 are not in the map, and the constructor reads them
        // as a FrameLayout, an ImageView and the ProgressBar.
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIndexMap = viewIntArray;
        viewIntArray.put(R.id.root_view, 3);
        android.util.SparseIntArray sparseIntArray = viewIndexMap;
        sparseIntArray.put(R.id.ic_star, 4);
        android.util.SparseIntArray sparseIntArray2 = viewIndexMap;
        sparseIntArray2.put(R.id.tv_coins, 5);
        android.util.SparseIntArray sparseIntArray3 = viewIndexMap;
        sparseIntArray3.put(R.id.probe_name, 6);
        android.util.SparseIntArray sparseIntArray4 = viewIndexMap;
        sparseIntArray4.put(R.id.iv_vip, 7);
        android.util.SparseIntArray sparseIntArray5 = viewIndexMap;
        sparseIntArray5.put(R.id.iv_special, 8);
    }

    public ProfileCoinBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: 0 to 2 outside the map plus 3 to 8 mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private ProfileCoinBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        super(bindingComponent, root, (FrameLayout)binds[0], (ImageView)binds[8], (ImageView)binds[1], (ImageView)binds[7], (TextView)binds[6], (TextView)binds[5], (ConstraintLayout)binds[3]);
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        ImageView starIcon = (ImageView) binds[4];
        ConstraintLayout contentRoot = (ConstraintLayout) binds[3];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        progressBar = (ProgressBar) binds[2];
        progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit 4, which falls in both masks 7 and 6, so the first pass applies
        // both alpha and visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 17 goes to setSelected, 20 to setEnabled, and any other id returns false; a null
        // Boolean throws NullPointerException when unboxed for either setter.
        if (17 != variableId) {
            if (20 != variableId) return false;
            setEnabled((Boolean)variable);
        } else {
            setSelected((Boolean)variable);
        }
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        synchronized(this) {
            // OR keeps bits already pending from the other setter, so both changes reach the same
            // pass.
            this.dirtyFlags |= 1L;
        }

        // Tells property-change listeners that id 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selected = this.isSelected;
        boolean enable = this.isEnabled;
        // Mask 7 covers all three input bits; when any is set, bit 64 records selected true and
        // bit 32 selected false.
        long selectedDirty = flag & 7L;
        if (selectedDirty != 0L && selectedDirty != 0L) {
            if (selected) {
                flag |= 64L;
            } else {
                flag |= 32L;
            }
        }
        // Mask 6 is the enabled bit or the full-rebind bit; only then is alpha computed and,
        // further down, applied.
        long enableDirty = flag & 6L;
        float alpha;
        if (enableDirty != 0L) {
            if (enableDirty != 0L) {
                if (enable) {
                    flag |= 16L;
                } else {
                    flag |= 8L;
                }
            }
            if ((flag & 32L) != 0L) {
                if (enable) {
                    flag |= 256L;
                } else {
                    flag |= 128L;
                }
            }
            // Enabled gives half transparency 0.5, disabled gives fully opaque 1.0.
            alpha = enable ? 0.5F : 1.0F;
        } else {
            // Never applied, because setAlpha below runs only under the same mask 6.
            alpha = 0.0F;
        }

        // 8 is View.GONE and 0 is View.VISIBLE.
        int progressBarVis = 8;
        int progressBarVis1;
        // Bit 32 means a pass with selected false: the bar becomes VISIBLE when enabled and GONE
        // when not.
        if ((flag & 32L) != 0L) {
            if ((flag & 6L) != 0L) {
                if (enable) {
                    flag |= 16L;
                } else {
                    flag |= 8L;
                }
            }
            if ((32L & flag) != 0L) {
                if (enable) {
                    flag |= 256L;
                } else {
                    flag |= 128L;
                }
            }
            if (!enable) {
                progressBarVis1 = 8;
            } else {
                progressBarVis1 = 0;
            }
        } else {
            progressBarVis1 = 0;
        }

        // Any input change updates visibility. Example: selected false and enabled true set bit 32
        // and give progressBarVis1 0, so the bar is VISIBLE; with selected true it stays GONE
        // whatever enabled is.
        long visibilityDirty = 7L & flag;
        if (visibilityDirty != 0L) {
            if (!selected) {
                progressBarVis = progressBarVis1;
            }
        } else {
            // Not applied, since setVisibility below is skipped when no input bit is set.
            progressBarVis = 0;
        }

        // View.setAlpha needs API 11 (HONEYCOMB), hence the SDK check. Example: setEnabled(false)
        // alone gives flag 2, so imageView gets alpha 1.0, and visibility is recomputed too
        // because mask 7 includes bit 2.
        if ((flag & 6L) != 0L && ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            imageView.setAlpha(alpha);
        }

        if (visibilityDirty != 0L) {
            progressBar.setVisibility(progressBarVis);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone suffices, since masks 7 and 6 both include it.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * No observed fields; returning false means field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        return false;
    }

}
