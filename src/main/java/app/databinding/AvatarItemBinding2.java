/*
 * Abstract data-binding holder for a layout with an image-filter view, a rounded image view and
 * two text views. A concrete subclass finds these views in the inflated layout and passes them in,
 * and this base keeps them as final public references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
    
    public final ImageFilterView avatarView;
    
    public final RoundedImageView imageView;
    
    public final TextView nameText;
    
    public final TextView descText;
    
    public AvatarItemBinding2(Object _bindingComponent, View _root,
        ImageFilterView avatarView, RoundedImageView imageView, TextView nameText,
        TextView descText) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.descText = descText;
    }
}
