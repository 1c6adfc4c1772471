/*
 * Holds the views of a chat message row (root, name, send state, time and avatar) for subclasses
 * to bind, along with a chatMessage field they can read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;

public abstract class ChatMessageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final SendStateView sendState;
    public final TextView timeView;
    public final ImageFilterView avatar;
    /**
     * The constructor does not assign this, so it is null until something sets it.
     */
    public ChatMessage chatMessage;

    /**
     * The views are stored in the order given, with no null checks.
     */
    public ChatMessageBinding(Object object,View view, ConstraintLayout rootLayout, TextView nameView, SendStateView sendStateView, TextView timeView, ImageFilterView avatar){
        super(view,0,object );
        this.rootLayout=rootLayout;
        this.nameView=nameView;
        this.sendState=sendStateView;
        this.timeView=timeView;
        this.avatar=avatar;
    }
}
