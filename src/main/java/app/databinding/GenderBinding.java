/*
 * Abstract base for a card layout that exposes nine views (avatar, cover, shadow, icon, badge and
 * four text views) as final fields, plus an int gender value whose binding is left to subclasses
 * through setGender.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class GenderBinding extends ViewDataBinding {
    /**
     * Public and not final; nothing in this class assigns it, so it stays 0 until a subclass or
     * caller sets it.
     */
    public int mGender;
    public final RoundedImageView avatar;
    public final ImageView shadow;
    public final ImageView icon;
    public final RoundedImageView cover;
    public final ImageView badge;
    public final TextView descText;
    public final TextView extraText;
    public final TextView nameText;
    public final TextView priceText;

    public GenderBinding(Object _bindingComponent, View _root, RoundedImageView avatar,
        ImageView shadow, ImageView icon, RoundedImageView cover, ImageView badge,
        TextView descText, TextView extraText, TextView nameText, TextView priceText) {
        super(_root, 0, _bindingComponent);
    this.avatar = avatar;
    this.shadow = shadow;
    this.icon = icon;
    this.cover = cover;
    this.badge = badge;
    this.descText = descText;
    this.extraText = extraText;
    this.nameText = nameText;
    this.priceText = priceText;
    }

    public abstract void setGender(int Gender);
}
