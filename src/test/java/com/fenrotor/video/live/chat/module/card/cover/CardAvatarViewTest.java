package com.fenrotor.video.live.chat.module.card.cover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card cover's avatars: each showing places seven avatars in place of the last showing's. */
@RunWith(RobolectricTestRunner.class)
public class CardAvatarViewTest {

    @Test
    public void aSecondShowingReplacesTheFirstShowingsAvatars() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardAvatarView view = new CardAvatarView(activity);
        activity.setContentView(view);
        view.showImages();
        // the placement is handed from an io thread to the main looper
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(7, view.getChildCount());
        view.showImages();
        // the placement is handed from an io thread to the main looper
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(7, view.getChildCount());
    }
}
