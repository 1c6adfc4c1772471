package com.fenrotor.video.live.chat.utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.fenrotor.video.live.chat.model.UserProfile;

public final class DateUtils {
    public static final SimpleDateFormat dateOnlyFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final SimpleDateFormat timeOnlyFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * A call length in milliseconds as "mm:ss", or "h:mm:ss" from one hour on; e.g. 60000 gives "01:00".
     */
    public static String formatDuration(long durationMs) {
        long seconds = Math.abs(durationMs) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /**
     * A time of today as its clock time ("HH:mm"); any other day through the given formatter.
     */
    public static String formatRelativeTime(long timeMs, DateFormat formatter) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            synchronized (timeOnlyFormatter) {
                return timeOnlyFormatter.format(new Date(timeMs));
            }
        }
        synchronized (formatter) {
            return formatter.format(new Date(timeMs));
        }
    }

    /**
     * Whole years from the birthday to the given time (the server's clock, in milliseconds); 0 without a
     * birthday or for one after that time.
     */
    public static int getAge(long timeMs, UserProfile.Birthday birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMs);
        int age = now.get(Calendar.YEAR) - birthday.year;
        int month = now.get(Calendar.MONTH) + 1;
        if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) {
            age--;
        }
        return Math.max(age, 0);
    }
}
