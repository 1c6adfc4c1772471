/*
 * Checks that the profile card listeners open YooVideoPhotoActivity with the right extras, using
 * an activity whose started intents Robolectric records. getNextStartedActivity takes intents off
 * a queue, so each call sees only the intent from the click just before it.
 */
package app.profile.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

import com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.profile.list.ProfileData;
import co.weldania.core.types.AnchorVideoInfo;

@RunWith(RobolectricTestRunner.class)
public class ProfileCardClickTest {

    /** A tapped photo card opens the viewer on that photo; the video card opens it on the first entry. */
    @Test
    public void tappedCardsOpenThePhotoViewer() {
        // the cards sit in the detail screen, an activity
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> albums = new ArrayList<>(Arrays.asList("https://x/1.jpg", "https://x/2.jpg"));
        AnchorVideoInfo video = new AnchorVideoInfo("https://x/v.jpg", "https://x/v.mp4", "sum", 0);

        // The tapped photo is the second album entry and the data carries 2; the intent's index is
        // 2, and its photo list equals the whole album list.
        new ProfileViewClickListener(new ProfileData("anchor_5@chat", true, albums, "https://x/2.jpg", 2, video), 1)
                .onClick(new View(app));
        Intent photo = shadowOf(app).getNextStartedActivity();
        assertEquals(YooVideoPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(2, photo.getIntExtra("EXTRA_INDEX", -1));
        assertEquals(albums, photo.getStringArrayListExtra("EXTRA_PHOTOS"));
        assertEquals("anchor_5@chat", photo.getStringExtra("EXTRA_JID"));

        // The video card's data has no photo and index 0; the intent starts at index 0 and carries
        // the video itself, read back as a parcelable.
        new ProfileAlbumClickListener(new ProfileData("anchor_5@chat", false, albums, null, 0, video), 1)
                .onClick(new View(app));
        Intent videoCard = shadowOf(app).getNextStartedActivity();
        assertEquals(0, videoCard.getIntExtra("EXTRA_INDEX", -1));
        assertEquals("https://x/v.mp4", ((AnchorVideoInfo) videoCard.getParcelableExtra("EXTRA_VIDEO")).videoUrl);
    }
}
