package com.fenrotor.video.live.chat.module.messages.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The header container above the messages page's content; its children come from the layout. */
public class MessagesHeaderView extends FrameLayout {

    public MessagesHeaderView(Context context) {
        super(context);
    }

    public MessagesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
