package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.OooO_2;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

/**
 * Binding for an emoji item: a root LinearLayout and one ImageView.
 */
public final class EmojiBinding extends SingleImageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public EmojiBinding(View root, OooO_2 bindingComponent) {
        // The array has 2 slots: the root and iv_emoji.
        this(root, bindingComponent, ViewDataBinding.ٴٴ(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private EmojiBinding(View root, OooO_2 bindingComponent, Object[] views) {
        super(bindingComponent, root
                , ((ImageView) views[1]));
        ((LinearLayout) views[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.ــ();
    }

    @Override
    public final boolean ʾʾ() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void ــ() {
        synchronized (this) {
                // The pending bit here is 0x2. ʻʾ sets no bit, so after ʿ the flags stay zero.
                dirtyFlags = 0x2L;
        }
        ʻʽ();
    }

    @Override
    public final boolean ﹶﹶ(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void ʿ() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean ʻʾ(int variableId, Object variable) {
        // Only id 37 is accepted, and other ids return false. A value that is not a String throws
        // ClassCastException.
        if (37 == variableId) {
            // The item is accepted but not bound to any view.
            String item = (String) variable;
            return true;
        }
        return false;
    }

}
