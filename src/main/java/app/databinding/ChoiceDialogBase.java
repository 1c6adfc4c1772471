/*
 * Holds direct references to the ten views of a choice dialog: two buttons, an icon, three
 * constraint layouts and four text views. A concrete subclass locates those views and hands them
 * to the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceDialogBase extends ViewDataBinding {

    public final Button positiveButton;

    public final Button negativeButton;

    public final ImageView iconView;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout bottomLayout;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView extraText;

    public final TextView footerText;

    public ChoiceDialogBase(Object _bindingComponent, View _root,
        Button positiveButton, Button negativeButton, ImageView iconView,
        ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
        TextView titleText, TextView messageText, TextView extraText, TextView footerText) {
        // Zero is passed as the count of observed local fields, so the base class watches no
        // observable values for this layout.
        super(_root, 0, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
