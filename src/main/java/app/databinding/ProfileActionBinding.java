/*
 * Abstract binding base for a profile row with an avatar, left and right image buttons and three
 * text views, all supplied by a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileActionBinding
extends ViewDataBinding {
    public final ShapeableImageView avatar;
    public final ImageButton leftButton;
    public final TextView primaryText;
    public final ImageButton rightButton;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * Parameters come in the order primaryText, avatar, leftButton, rightButton, secondaryText,
     * tertiaryText, which differs from the field order, so a subclass must pass its views in this
     * sequence.
     */
    public ProfileActionBinding(Object component, View view, TextView primaryText, ShapeableImageView avatar, ImageButton leftButton, ImageButton rightButton, TextView secondaryText, TextView tertiaryText) {
        super(view, 0, component);
        this.primaryText = primaryText;
        this.avatar = avatar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
