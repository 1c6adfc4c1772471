/*
 * Abstract binding base that keeps a single ShapeableImageView reference, handed in by a generated
 * subclass and exposed as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding
extends ViewDataBinding {
    public final ShapeableImageView imageView;

    public AvatarBinding(Object component, View view, ShapeableImageView imageView) {
        super(view, 0, component);
        this.imageView = imageView;
    }
}
