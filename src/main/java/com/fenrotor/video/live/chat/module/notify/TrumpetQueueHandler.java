/*
 * Holds a queue of items and, on any message, shows the head item in the view, but only while the
 * view is still reachable and the queue is not empty.
 */
package com.fenrotor.video.live.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import com.fenrotor.video.live.chat.module.notify.TrumpetItem;

public final class TrumpetQueueHandler extends Handler {
  /**
   * The weak reference stops queued messages from keeping the view alive. Once the view is
   * collected, incoming messages are simply dropped.
   */
  public final WeakReference<TrumpetQueueView> viewRef;
  public final LinkedList<TrumpetItem> queue;

  public TrumpetQueueHandler(TrumpetQueueView view) {
    this.viewRef = new WeakReference<>(view);
    this.queue = new LinkedList<>();
  }

  @Override
  public void handleMessage(Message msg) {
    TrumpetQueueView view = viewRef.get();
    if(view != null) {
      // peek reads the head without removing it, so the same item is still at the head after this
      // call, and an empty queue yields null.
      TrumpetItem nextItem = queue.peek();
      if(nextItem!= null) {
        view.setGift(nextItem);
      }
    }
  }
}
