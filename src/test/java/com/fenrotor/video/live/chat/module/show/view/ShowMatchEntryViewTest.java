package com.fenrotor.video.live.chat.module.show.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The match entry on the discovery list: a touch released inside it slides it back and counts as its click. */
@RunWith(RobolectricTestRunner.class)
public class ShowMatchEntryViewTest {

    /** A restore cut short by the next action makes no click; a restore that runs out does. */
    @Test
    public void restoreCutShortByTheNextActionMakesNoClick() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ShowMatchEntryView entry = new ShowMatchEntryView(screen);
        entry.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        entry.layout(0, 0, 300, 100);
        int[] clicks = {0};
        entry.setOnClickListener(v -> clicks[0]++);
        long now = SystemClock.uptimeMillis();
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        entry.startActionRestoreAnimation(true);
        entry.startActionHideAnimation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, clicks[0]);

        entry.startActionRestoreAnimation(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, clicks[0]);
    }
}
