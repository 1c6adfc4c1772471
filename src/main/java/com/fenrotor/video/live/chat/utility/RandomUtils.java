/*
 * Random numbers within a half-open range, drawn from one shared generator seeded with the time.
 */
package com.fenrotor.video.live.chat.utility;

import java.util.Random;

public final class RandomUtils {
  public static final Random random = new java.util.Random(System.currentTimeMillis());

  public static int randomInt(int min, int max) {
    if (min < 0) {
      return 0;
    }
    final int diff = max - min;
    // A negative min, or a max no greater than min, gives 0; randomInt(5, 8) returns 5, 6 or 7.
    if (diff <= 0) {
      return 0;
    }
    return random.nextInt(diff) + min;
  }

  public static long randomLong(long min, long max) {
    final double randomNormal = random.nextDouble();
    long randomInDiap = (long) (randomNormal * (max - min) + min);
    return randomInDiap;
  }
}
