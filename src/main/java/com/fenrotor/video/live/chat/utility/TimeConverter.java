package com.fenrotor.video.live.chat.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeConverter {
    /**
     * Date and minute, as the chat's time dividers show them.
     */
    public static final String TIME_FORMATTER_2 = "yyyy-MM-dd HH:mm";

    /**
     * The time in the device's zone, in the given pattern.
     */
    public static String formatToLocalTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
