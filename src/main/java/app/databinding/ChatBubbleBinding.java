/*
 * Declares the shared views of a chat bubble layout: two linear layouts, a content text view and
 * an avatar, plus a ChatMessage model field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.ChatMessage;

public abstract class ChatBubbleBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView contentView;

    public final ImageFilterView avatarView;

    public ChatMessage model;

    /**
     * Parameter names differ from the field names: bottom is stored in leftLayout and top in
     * rightLayout.
     */
    public ChatBubbleBinding(Object bindingComponent, View root, LinearLayout bottom, LinearLayout top, TextView content, ImageFilterView avatar) {
        super(root, 0, bindingComponent);
        this.leftLayout = bottom;
        this.rightLayout = top;
        this.contentView = content;
        this.avatarView = avatar;
    }
}
