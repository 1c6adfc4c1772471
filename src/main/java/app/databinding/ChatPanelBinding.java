package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearFrameLayout;

/**
 * Base for the chat panel. It holds views plus three nested bindings: itemView, localView and
 * scrollProfile.
 */
public abstract class ChatPanelBinding extends ViewDataBinding {

    /**
     * Many parameters share a type (FrameLayout, TextView, ImageView, View), so a subclass that
     * passes them out of order still compiles but binds the wrong views.
     */
    public ChatPanelBinding(Object _bindingComponent, View _root,
        FrameLayout bottomLayout,

        TextView cancel,

        CheckedTextView change,

        TextView date,

        ConstraintLayout flowContainer,

        FrameLayout hangoutLayout,

        LiveRoomBinding itemView,

        FrameLayout localConstraint,

        MatchProgressBinding localView,

        ImageView localY,

        ImageView leftView,

        FrameLayout progress,

        TextView starText,

        TextView textView,

        TextView timeText,

        ImageView topButton,

        AppearFrameLayout topLayout,

        TextView userName,

        FrameLayout viewLocalY,

        View viewSet,

        FrameLayout viewStart,

        View viewView,

        View coverView,

        ScrollProfileBinding scrollProfile
    ) {
        // Passes 3, where every other base in this package passes 0.
        super(_root, 3, _bindingComponent);
        this.bottomLayout = bottomLayout;

        this.cancel = cancel;

        this.change = change;

        this.date = date;

        this.flowContainer = flowContainer;

        this.hangoutLayout = hangoutLayout;

        // This field and localView and scrollProfile hold nested bindings, not views.
        this.itemView = itemView;

        this.localConstraint = localConstraint;

        this.localView = localView;

        this.localY = localY;

        this.leftView = leftView;

        this.progress = progress;

        this.starText = starText;

        this.textView = textView;

        this.timeText = timeText;

        this.topButton = topButton;

        this.topLayout = topLayout;

        this.userName = userName;

        this.viewLocalY = viewLocalY;

        this.viewSet = viewSet;

        this.viewStart = viewStart;

        this.viewView = viewView;

        this.coverView = coverView;

        this.scrollProfile = scrollProfile;

    }

    public final FrameLayout bottomLayout;

    public final TextView cancel;

    public final CheckedTextView change;

    public final TextView date;

    public final ConstraintLayout flowContainer;

    public final FrameLayout hangoutLayout;

    public final LiveRoomBinding itemView;

    public final FrameLayout localConstraint;

    public final MatchProgressBinding localView;

    public final ImageView localY;

    public final ImageView leftView;

    public final FrameLayout progress;

    public final TextView starText;

    public final TextView textView;

    public final TextView timeText;

    public final ImageView topButton;

    public final AppearFrameLayout topLayout;

    public final TextView userName;

    public final FrameLayout viewLocalY;

    public final View viewSet;

    public final FrameLayout viewStart;

    public final View viewView;

    public final View coverView;

    public final ScrollProfileBinding scrollProfile;

}
