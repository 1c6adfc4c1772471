/*
 * Marker interface with no members, implemented by SwipeProgressView.
 */
package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

public interface RefreshIndicator {
}
