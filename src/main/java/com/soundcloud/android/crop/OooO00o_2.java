/*
 * Empty final implementation of ImageViewTouchBase.OooO0OO_2 that adds no members.
 */
package com.soundcloud.android.crop;

public final class OooO00o_2 implements ImageViewTouchBase.OooO0OO_2 {
}
