package com.fenrotor.video.live.chat.module.notify;

/**
 * One trumpet banner: the gift image and the two lines of text, carried as a Trumpet event's
 * extraData.
 */
public class TrumpetItem {
    public String imageUrl;
    public String title;
    public String subtitle;
}
