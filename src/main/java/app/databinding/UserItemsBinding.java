/*
 * Abstract base that stores twelve view references supplied by a subclass constructor: three
 * UserItemView and name TextView pairs, two image views, a ShapeableImageView, a LinearLayout, a
 * ConstraintLayout and a divider View. Every field is public and final, so callers read the views
 * directly and cannot replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.video.live.chat.ui.widgets.UserItemView;

public abstract class UserItemsBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView iv2;
    public final ShapeableImageView avatarImage;
    public final LinearLayout linearLayout;
    public final ConstraintLayout cl2;
    public final View divider;
    public final UserItemView firstUserItem;
    public final TextView firstNameText;
    public final UserItemView secondUserItem;
    public final TextView secondNameText;
    public final UserItemView thirdUserItem;
    public final TextView thirdNameText;

    /**
     * Each UserItemView is followed by its TextView in the parameter list, and the fields keep
     * that pairing: userItem with firstNameText, userItem2 with secondNameText and userItem3 with
     * thirdNameText. Swapping same-typed arguments still compiles, so order must match the layout.
     */
    public UserItemsBinding(Object bindingComponent, View root, ImageView img3, ImageView img4, ShapeableImageView img5, LinearLayout linearLayout, ConstraintLayout conLayout, View divider, UserItemView userItem, TextView textView, UserItemView userItem2, TextView textView2, UserItemView userItem3, TextView textView3) {
        super(root, 0, bindingComponent);
        this.firstImage = img3;
        this.iv2 = img4;
        this.avatarImage = img5;
        this.linearLayout = linearLayout;
        this.cl2 = conLayout;
        this.divider = divider;
        this.firstUserItem = userItem;
        this.firstNameText = textView;
        this.secondUserItem = userItem2;
        this.secondNameText = textView2;
        this.thirdUserItem = userItem3;
        this.thirdNameText = textView3;
    }
}
