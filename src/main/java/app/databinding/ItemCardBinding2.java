/*
 * Abstract binding for a card layout with an icon, a header RelativeLayout, a content
 * LinearLayout, and title, subtitle and footer texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Each argument goes unchanged into the field of the same role, and no view is checked for
     * null here.
     */
    public ItemCardBinding2(Object interf, View root, ImageView icon, RelativeLayout header, LinearLayout content, TextView title, TextView subtitle, TextView footer) {
        super(root, 0, interf);
        this.iconView = icon;
        this.headerLayout = header;
        this.contentLayout = content;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.footerText = footer;
    }
}
