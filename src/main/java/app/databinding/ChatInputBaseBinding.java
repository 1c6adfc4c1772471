/*
 * Base for bindings of a chat input layout, with one constructor for each of two layout shapes.
 * Both forward the root to the base class and fill the shared final fields. Only the second also
 * takes a count text and a hint text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class ChatInputBaseBinding extends ViewDataBinding {
    public final View contentView;
    public final View inputLayout;
    public final TextView subtitleText;
    /**
     * countText and hintText are not final because only the second constructor assigns them; after
     * the first they stay null.
     */
    public TextView countText;
    public TextView hintText;
    public final View sendView;
    public final TextView titleText;
    public final View emptyView;

    /**
     * For layouts whose input is an EditTextWorkAround; countText and hintText are left unset.
     */
    public ChatInputBaseBinding(Object component,
            View root, View contentView, final EditTextWorkAround inputLayout, final View sendView,
            final TextView titleText, final TextView subtitleText, final View emptyView) {
        super(root, 0 ,component);
        this.contentView = contentView;
        this.inputLayout = inputLayout;
        this.sendView = sendView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyView = emptyView;
    }

    /**
     * For layouts with a ConstraintLayout input area and text views for send and empty; every
     * field is assigned here.
     */
    public ChatInputBaseBinding(Object component,
            View root, TextView titleText, View contentView, final ConstraintLayout inputLayout,
            final TextView subtitleText, final TextView countText, final TextView hintText,
            final TextView sendView, final TextView emptyView) {
        super(root, 0 ,component);
        this.titleText = titleText;
        this.contentView = contentView;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.hintText = hintText;
        this.sendView = sendView;
        this.emptyView = emptyView;
    }
}
