/*
 * Stores each view of a chat panel layout that a subclass passes in, one public final field per
 * constructor parameter. Nothing changes after construction, and nothing here binds data or reacts
 * to changes.
 */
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
 * Base for the chat panel. It holds views plus three nested bindings: mediaHolder, headerLayout and
 * stateHolder.
 */
public abstract class ChatPanelBinding extends ViewDataBinding {

    /**
     * Several parameters share a type, such as the FrameLayouts bottomLayout, hangoutLayout,
     * localConstraint, progress, viewLocalY and bannerLayout. A subclass that passes them out of
     * order still compiles but wires the wrong view.
     */
    public ChatPanelBinding(Object _bindingComponent, View _root,
        FrameLayout bottomLayout,

        TextView cancel,

        CheckedTextView change,

        TextView date,

        ConstraintLayout flowContainer,

        FrameLayout hangoutLayout,

        LiveRoomBinding mediaHolder,

        FrameLayout localConstraint,

        MatchProgressBinding headerLayout,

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

        FrameLayout bannerLayout,

        View countText,

        View bottomView,

        ScrollProfileBinding stateHolder
    ) {
        super(_root, 3, _bindingComponent);
        this.bottomLayout = bottomLayout;

        this.cancel = cancel;

        this.change = change;

        this.date = date;

        this.flowContainer = flowContainer;

        this.hangoutLayout = hangoutLayout;

        // This field and headerLayout and stateHolder hold nested bindings, not views.
        this.mediaHolder = mediaHolder;

        this.localConstraint = localConstraint;

        this.headerLayout = headerLayout;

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

        this.bannerLayout = bannerLayout;

        this.countText = countText;

        this.bottomView = bottomView;

        this.stateHolder = stateHolder;

    }

    public final FrameLayout bottomLayout;

    public final TextView cancel;

    /**
     * A CheckedTextView, so it carries a checked state besides its text.
     */
    public final CheckedTextView change;

    public final TextView date;

    public final ConstraintLayout flowContainer;

    public final FrameLayout hangoutLayout;

    /**
     * Typed as LiveRoomBinding; the views inside it are reached through that binding, not through
     * fields of this class.
     */
    public final LiveRoomBinding mediaHolder;

    public final FrameLayout localConstraint;

    public final MatchProgressBinding headerLayout;

    public final ImageView localY;

    public final ImageView leftView;

    public final FrameLayout progress;

    public final TextView starText;

    /**
     * starText, textView, timeText, userName, cancel and date are all TextViews, so the same
     * out-of-order risk applies to them.
     */
    public final TextView textView;

    public final TextView timeText;

    public final ImageView topButton;

    public final AppearFrameLayout topLayout;

    public final TextView userName;

    public final FrameLayout viewLocalY;

    /**
     * viewSet, countText and bottomView are typed as plain View, so any view class fits these
     * slots and callers must cast to use more than View offers.
     */
    public final View viewSet;

    public final FrameLayout bannerLayout;

    public final View countText;

    public final View bottomView;

    public final ScrollProfileBinding stateHolder;

}
