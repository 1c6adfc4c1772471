/*
 * Abstract binding base that exposes two EditTextWorkAround fields, four image views and a title
 * text view, each set once by the constructor from the matching parameter. Field names follow
 * constructor position, so the first EditTextWorkAround argument becomes firstEditText and the
 * fourth ImageView argument becomes fourthIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    public final ImageView fourthIcon;
    public final EditTextWorkAround firstEditText;
    public final EditTextWorkAround secondEditText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView titleText;

    public SearchBarBaseBinding(Object _bindingComponent, View _root, EditTextWorkAround firstEditText, EditTextWorkAround secondEditText,
                                ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
    }
}
