/*
 * Holds direct references to the four views of an anchor dialog layout. A concrete subclass finds
 * the views and passes them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AnchorDialogBase extends ViewDataBinding {

    public final RoundedImageView anchorIcon;

    public final TextView nameText;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public AnchorDialogBase(View _root,
        TextView nameText, TextView cancelButton, TextView confirmButton,
        RoundedImageView anchorIcon, Object _bindingComponent) {
        // Zero is passed as the count of observed local fields. The references are then stored
        // once in final fields.
        super(_root, 0, _bindingComponent);
        this.anchorIcon = anchorIcon;
        this.nameText = nameText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
