package com.fenrotor.video.live.chat.ui.widgets;

/**
 * Handles the share sheet's clicks (dialog_share): any of its option texts, or its image.
 */
public interface ChatWidget {
    void onOptionClick();

    void onImageClick();
}
