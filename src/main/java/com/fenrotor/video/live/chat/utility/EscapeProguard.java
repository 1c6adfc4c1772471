/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package com.fenrotor.video.live.chat.utility;

public interface EscapeProguard {}
