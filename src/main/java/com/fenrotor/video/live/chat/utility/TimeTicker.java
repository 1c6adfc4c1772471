/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenrotor.video.live.chat.utility;

public final class TimeTicker {
   
}
