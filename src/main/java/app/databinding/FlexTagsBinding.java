/*
 * Abstract binding that exposes thirteen views of a tag and info layout as final fields. These
 * include a FlexboxLayout for tags, a RecyclerView, an actions LinearLayout and five detail
 * TextViews. The constructor only stores the references it receives: it does not find views or set
 * any data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {
 
    /**
     * Holds the ConstraintLayout argument. It is kept apart from the _root view given to the
     * superclass, and nothing here checks that the two are the same view.
     */
    public final ConstraintLayout root;

    public final TextView title;

    public final View divider;

    public final FlexboxLayout tagsLayout;

    public final ImageView icon;

    public final ConstraintLayout infoLayout;

    public final LinearLayout actionsLayout;

    public final RecyclerView recyclerView;

    public final TextView nameText;

    public final TextView descText;

    public final TextView countText;

    public final TextView timeText;

    public final TextView statusText;

    public FlexTagsBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView title, View divider,
                              FlexboxLayout tagsLayout, ImageView icon, ConstraintLayout infoLayout,
                              LinearLayout actionsLayout, RecyclerView recyclerView, TextView nameText,
                              TextView descText, TextView countText, TextView timeText, TextView statusText) {
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.title = title;
        this.divider = divider;
        this.tagsLayout = tagsLayout;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.descText = descText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

}
