/*
 * Static helpers that each forward directly to one platform call, without checks: building a
 * date-time formatter, setting a view's next forward keyboard-navigation cluster, setting a
 * configuration's color mode, clipping a canvas to the area outside a rectangle, abandoning an
 * audio focus request, and setting a layout builder's justification mode.
 */
package compat;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.text.StaticLayout;
import android.view.View;

import java.time.format.DateTimeFormatter;

public final class StaggeredLayoutManagerWrapper {

    public static DateTimeFormatter createDateTimeFormatter() {
        // A new formatter is built on each call; the pattern has no fractional seconds, and Z
        // prints the offset without a colon, for example +0000.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static void setNextClusterForward(int id, View view) {
        view.setNextClusterForwardId(id);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void clipCanvasOutside(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void abandonFocusRequest(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static void setLayoutJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
