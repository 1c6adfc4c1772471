package com.fenrotor.video.live.chat.module.notify;

import o0Ooo00O.o000O0O0_2;

public final class IgnoredErrorConsumer implements o000O0O0_2 {
  /**
   * Discards every value it receives, with no logging.
   */
  @Override
  public void accept(Object o) throws Exception {
  }
}
