/*
 * Plain public fields for one particle: its position, offset, scale and the bitmap drawn for it.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.graphics.Bitmap;

import com.fenrotor.video.live.chat.utility.EscapeProguard;

/**
 * @describe: 粒子描述
 */
public class ItemEmoje implements EscapeProguard {

    public int x;
    public int y;

    public int offsetX;
    public int offsetY;
    public float scale;

    public Bitmap bitmap;


}
