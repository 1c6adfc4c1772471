package com.fenrotor.video.live.chat.ui.widgets;

/**
 * A page that does its own action when its host's action button is pressed.
 */
public interface Actionable {
    void onAction();
}
