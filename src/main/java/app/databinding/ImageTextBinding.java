/*
 * Abstract base that keeps two image views and two text views passed in by a subclass constructor;
 * parameter order alone decides which becomes first or second, since each pair shares a type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    public ImageTextBinding(Object obj, View root, ImageView img1, ImageView img2, TextView tv1, TextView tv2) {
        super(root, 0, obj);
        this.firstImage = img1;
        this.secondImage = img2;
        this.firstText = tv1;
        this.secondText = tv2;
    }
}
