/*
 * Abstract binding base for a settings screen with an icon, title, list, divider and empty-state
 * view, plus a mutable reference to the settings activity that concrete bindings assign through
 * setSettingActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;

public abstract class SettingBinding extends ViewDataBinding {

    /**
     * The constructor does not assign this field, so it stays null until some code sets it.
     */
    public MiSettingActivity mSettingActivity;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView emptyView;

    public SettingBinding(Object _bindingComponent, View _root,
                          ImageView iconView, TextView titleView, RecyclerView listView, View divider,
                          TextView emptyView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.listView = listView;
        this.divider = divider;
        this.emptyView = emptyView;
    }

    /**
     * The parameter is nullable, so implementations must accept a call that clears the activity.
     */
    public abstract void setSettingActivity(@Nullable MiSettingActivity settingActivity);
}
