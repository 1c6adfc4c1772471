/*
 * Routes a click on a footer view to one of two static handlers on the owning footer, picked by
 * the action code fixed at construction, so one listener class serves both buttons.
 */
package com.fenrotor.video.live.chat.module.live.view;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final int action;
    public final VideoChatFooter footer;

    public FooterClickListener(VideoChatFooter videoChatFooter, int i) {
        this.action = i;
        this.footer = videoChatFooter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoChatFooter videoChatFooter = this.footer;
        // Action 0 sends; every other value, not only 1, falls through to the translate handler.
        switch (i) {
            case 0:
                VideoChatFooter.handleSendClick(videoChatFooter, view);
                return;
            default:
                VideoChatFooter.handleTranslateClick(videoChatFooter, view);
                return;
        }
    }
}
