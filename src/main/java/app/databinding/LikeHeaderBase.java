package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the likes page header.
 */
public abstract class LikeHeaderBase extends ViewDataBinding {
    public final TextView desc;
    public final TextView guide;
    public final FrameLayout header;
    public final TextView likeCount;
    public final ConstraintLayout rootLayout;

    public LikeHeaderBase(Object bindingComponent, View rootView, TextView desc, TextView guide, FrameLayout header, TextView likeCount, ConstraintLayout rootLayout) {
        super(rootView, 0, bindingComponent);
        this.desc = desc;
        this.guide = guide;
        this.header = header;
        this.likeCount = likeCount;
        this.rootLayout = rootLayout;
    }
}
