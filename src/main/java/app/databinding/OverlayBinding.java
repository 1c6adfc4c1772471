/*
 * Base that holds eleven view references for an overlay: two constraint layouts, one image view
 * and eight text views. A subclass passes them in one fixed order, and super receives 0 observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    public final TextView confirmView;

    public final ImageView iconView;

    public final ConstraintLayout container;

    public final TextView footerView;

    public final TextView leftView;

    public final TextView middleView;

    public final TextView rightView;

    public final TextView messageView;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Parameter order does not follow field order: textView3 becomes confirmView, textView4 to
     * textView6 become left, middle and right, and textView7 and textView8 become subtitle and
     * footer.
     */
    public OverlayBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(view, 0, obj);
        this.container = constraintLayout;
        this.titleView = textView;
        this.messageView = textView2;
        this.confirmView = textView3;
        this.iconView = imageView;
        this.contentLayout = constraintLayout2;
        this.leftView = textView4;
        this.middleView = textView5;
        this.rightView = textView6;
        this.subtitleView = textView7;
        this.footerView = textView8;
    }
}
