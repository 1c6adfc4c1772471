/*
 * Exercises the voice recorder with Robolectric's main looper as the clock. A RecordingTimer bound
 * to an AudioRecorder reports ticks and the finish to the recorder's listener. The recorder's
 * error path removes the file at its filePath and reports to its callback. Both tests set the
 * recorder's fields directly before driving it.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenrotor.video.live.chat.YooApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A voice message's recording stops at the 60-second limit; a recorder error drops the partial file. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordingEndsAtTheSixtySecondLimit() {
        AudioRecorder recorder = new AudioRecorder();
        List<String> events = new ArrayList<>();
        // The listener goes in before the timer starts, so it is in place for the first callback;
        // events keeps their order, which the last two asserts rely on.
        recorder.listener = new RecordingListener() {
            @Override
            public void onElapsed(long elapsed) {
                events.add("tick " + elapsed);
            }

            @Override
            public void onFinished() {
                events.add("finished");
            }

            @Override
            public void onLevel(double level) {
            }
        };
        recorder.timer = new RecordingTimer(recorder);
        recorder.timer.start();

        // 30 seconds of looper time stays under the 60-second limit, so no finish has been
        // reported yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(events.contains("finished"));

        // Another 31 seconds brings the total to 61, past the limit; the finish is the last event
        // and the tick just before it carries 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("finished", events.get(events.size() - 1));
        assertEquals("tick 0", events.get(events.size() - 2));
    }

    @Test
    public void aRecorderErrorDeletesThePartialFile() throws Exception {
        File file = new File(YooApp.instance.getFilesDir(), "voice_2.aac");
        // The file must exist first, so the later check proves the error removed it rather than
        // that it never existed.
        assertTrue(file.createNewFile());
        AudioRecorder recorder = new AudioRecorder();
        // the path the chat screen has the recorder write to: absolute, in the voice folder
        recorder.filePath = file.getAbsolutePath();
        List<String> errors = new ArrayList<>();
        recorder.callback = () -> errors.add("error");

        // The error is delivered by calling onError directly, with no recorder object.
        recorder.onError(null, 1, 0);

        assertFalse(file.exists());
        assertEquals(List.of("error"), errors);
    }
}
