/*
 * Callback that delivers an integer status code together with a message string.
 */
package com.fenrotor.video.live.chat.utility;

public interface StatusCallback {

	void onResult(int status, String message);

}
