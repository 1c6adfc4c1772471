/*
 * Abstract base that holds twelve view references: five text views, two ImageFilterViews, three
 * image views, a LinearLayout and a plain divider view. All are public and final, so callers reach
 * them directly once a concrete subclass has passed them in. The constructor only assigns each
 * parameter to its field, and argument order matters because several parameters share a type and a
 * swapped pair would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFilterBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final ImageFilterView firstImageFilter;
    public final TextView thirdText;
    public final LinearLayout linearLayout;
    public final TextView fourthText;
    /**
     * A plain View, so any widget type in the layout can fill this slot.
     */
    public final View divider;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView fifthText;
    public final ImageFilterView secondImageFilter;
    public final ImageView thirdImage;

    public ImageFilterBinding2(Object bindingComponent, View root, TextView tv1, TextView tv2, ImageFilterView imgFilter1, TextView tv3, LinearLayout linearLayout, TextView tv4, View divider, ImageView img1, ImageView img2, TextView tv5, ImageFilterView imgFilter2, ImageView img3) {
        super(root, 0, bindingComponent);
        this.firstText = tv1;
        this.secondText = tv2;
        this.firstImageFilter = imgFilter1;
        this.thirdText = tv3;
        this.linearLayout = linearLayout;
        this.fourthText = tv4;
        this.divider = divider;
        this.firstImage = img1;
        this.secondImage = img2;
        this.fifthText = tv5;
        this.secondImageFilter = imgFilter2;
        this.thirdImage = img3;
    }
}
