/*
 * Plain mutable holder for notify-related values with non-null defaults: empty strings, zero and
 * false. It has no logic or synchronization, so whoever holds it reads and updates the fields
 * directly.
 */
package com.fenrotor.video.live.chat.module.notify;

/**
 * Simple state object to store notify-related state.
 */
public final class NotifyState {
  public boolean visible = false;
  public boolean cancelable = false;
  public boolean autoDismiss = false;
  public String title = "";
  public String message = "";
  public int count = 0;
  public boolean tipShown = false;
  public boolean notifyRequestShown = false;
  public boolean liked = false;
  public String displayName = "";
  public String notifyMessage = "";
}
