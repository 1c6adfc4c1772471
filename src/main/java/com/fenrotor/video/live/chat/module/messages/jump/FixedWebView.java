/*
 * Wraps the platform WebView so that setting the over-scroll mode does not crash when no WebView
 * implementation can be loaded. That one failure is printed and swallowed, and any other exception
 * propagates unchanged.
 */
package com.fenrotor.video.live.chat.module.messages.jump;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            String message = e.getMessage();
            // The match is on the exception's message text, so an exception with a null message or
            // with any other wording is rethrown.
            if (message != null && message.contains("Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }
    }
}
