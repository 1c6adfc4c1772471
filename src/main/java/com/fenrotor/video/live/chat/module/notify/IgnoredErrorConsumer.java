/*
 * Swallows whatever is passed to it, so an error routed here ends quietly with no action and
 * nothing rethrown.
 */
package com.fenrotor.video.live.chat.module.notify;

import io.reactivex.functions.Consumer;

public final class IgnoredErrorConsumer implements Consumer {
  @Override
  public void accept(Object o) throws Exception {
  }
}
