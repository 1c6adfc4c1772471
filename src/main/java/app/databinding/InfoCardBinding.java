/*
 * Holds an icon image view, two text views and a StoryMessage item for bindings built on this
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.StoryMessage;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final TextView receiverText;

    public final TextView storyTip;

    public final ImageView iconView;

    /**
     * A public field with no setter here, so code outside this class assigns it directly.
     */
    public StoryMessage item;

    /**
     * Parameter order differs from field order: subtitleText is stored in receiverText and
     * mainText in storyTip.
     */
    public InfoCardBinding(View root, ImageView iconImage, TextView subtitleText, TextView mainText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.iconView = iconImage;
        this.receiverText = subtitleText;
        this.storyTip = mainText;
    }
}
