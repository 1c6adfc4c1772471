/*
 * Checks voice-message playback through AudioPlayer with Robolectric's media player shadow. The
 * first test reports every source as lasting 3000 ms and writes a small file to play. It expects a
 * start event, the message marked seen and the duration read back. After 3100 ms of looper time it
 * expects a stop event and the seen mark cleared. The second test plays a path under a directory
 * that does not exist and expects only an error event.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.message2.SeenMessage;

import static org.robolectric.Shadows.shadowOf;

/** A voice message plays from its file, is marked seen while it plays, and stops at its end. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Test
    public void voiceMessagePlaysToItsEnd() throws Exception {
        // The shadow's media info is a duration of 3000 ms and a preparation delay of 0, so
        // preparing finishes without advancing the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice_1.aac");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is never decoded by the shadow; the file only has to exist at the path.
            out.write(new byte[64]);
        }
        List<String> events = new ArrayList<>();
        // The callback records events in order, so the lists below check both which calls happened
        // and their sequence.
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        };
        SeenMessage message = new SeenMessage();
        AudioPlayer player = new AudioPlayer();

        player.play(message, callback, file.getPath());

        assertTrue(player.isPlaying());
        assertTrue(message.seen);
        // The duration comes from the shadow's 3000 ms.
        assertEquals(3000L, player.duration);
        assertEquals(List.of("start"), events);

        // Advancing 3100 ms, just past the 3000 ms duration, lets the shadow fire completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));

        assertEquals(List.of("start", "stop"), events);
        assertFalse(player.isPlaying());
        // Stopping clears the seen mark that playing set.
        assertFalse(message.seen);
    }

    @Test
    public void aMissingFileReportsAnError() {
        List<String> events = new ArrayList<>();
        AudioPlayer player = new AudioPlayer();
        // The path is under a missing directory, so the file cannot be opened.
        player.play(new SeenMessage(), new PlaybackCallback() {
            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        }, "/nonexistent/voice.aac");

        // Only the error is reported, with no start or stop before or after it.
        assertEquals(List.of("error"), events);
        assertFalse(player.isPlaying());
    }
}
