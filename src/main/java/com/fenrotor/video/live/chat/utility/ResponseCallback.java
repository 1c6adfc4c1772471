/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package com.fenrotor.video.live.chat.utility;

public interface ResponseCallback<T> {

  void onResult(T data);
}
