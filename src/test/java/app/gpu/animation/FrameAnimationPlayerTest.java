package app.gpu.animation;

import static org.junit.Assert.assertEquals;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An SVGA effect as the chat plays it: its listener hears once that it ended. */
@RunWith(RobolectricTestRunner.class)
public class FrameAnimationPlayerTest {

    /** A start while the effect still runs plays it from the top; the run it cuts short tells no end. */
    @Test
    public void startWhileRunningTellsNoEndOfTheCutRun() {
        SVGAVideoEntity effect = new SVGAVideoEntity(49, 25);
        FrameAnimationPlayer player = new FrameAnimationPlayer(new SVGADrawable(effect), effect);
        int[] ends = {0};
        player.setFrameListener(() -> ends[0]++);
        player.start();
        player.start();
        assertEquals(0, ends[0]);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, ends[0]);
    }
}
