/*
 * Keeps the online-friends item's views as fields: the RecyclerView orv and two TextViews, one for
 * the friend title and one for the conversation. The constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the online-friends item.
 */
public abstract class ViewBaseBinding2 extends ViewDataBinding {
    public final RecyclerView orv;
    public final TextView tvConversation;
    public final TextView tvFriendTitle;

    public ViewBaseBinding2(Object bindingComponent, View rootView, RecyclerView orv, TextView tvConversation, TextView tvFriendTitle) {
        super(rootView, 0, bindingComponent);
        this.orv = orv;
        this.tvConversation = tvConversation;
        this.tvFriendTitle = tvFriendTitle;
    }
}
