/*
 * Receives idle or scrolling notices whenever the list's scroll state changes.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

/**
 * 滚动状态回调
 */
public interface OnScrollStateListener {

    void onScrollIdle();

    void onScrolling();

}
