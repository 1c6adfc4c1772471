/*
 * Checks UIHelper's static helpers: the navigation intents it builds from a calling activity, its
 * test of whether an activity is alive, and its friend set. Intents are read back from
 * Robolectric's record of started activities. The friend set is static state, so each call in the
 * last test builds on the calls before it.
 */
package com.fenrotor.video.live.chat.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

    /**
     * Builds a plain activity whose launch intent carries one extra, so the tests can check that
     * the helpers pass the caller's extras on.
     */
    private static Activity startedWith(String key, String value) {
        Intent intent = new Intent().putExtra(key, value);
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    /** After sign-in the splash hands over to the home screen, as a fresh task, with its own extras. */
    @Test
    public void launchHomeActivityStartsHomeInANewTaskWithTheCallersExtras() {
        Activity splash = startedWith("elva", "yes");
        UIHelper.launchHomeActivity(splash);
        Intent started = shadowOf(splash).getNextStartedActivity();
        // The class is compared by name, so the test does not need the home activity class itself.
        assertEquals("com.fenrotor.video.live.chat.module.home.HomeActivity", started.getComponent().getClassName());
        assertEquals(splash.getPackageName(), started.getComponent().getPackageName());
        // The started flags are masked, so only these two flags must be set and any others are
        // ignored.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, started.getFlags() & flags);
        // The extra that arrived with the splash intent must reach the home intent.
        assertEquals("yes", started.getStringExtra("elva"));
    }

    @Test
    public void showLanguageGuideStartsTheLanguagePreferenceScreen() {
        Activity splash = startedWith("from", "splash");
        UIHelper.showLanguageGuide(splash);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity",
                started.getComponent().getClassName());
        assertEquals("splash", started.getStringExtra("from"));
    }

    /** Screens stop touching an activity once it finishes or is destroyed, and never treat a non-activity as one. */
    @Test
    public void isValidActivityOnlyForALiveActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertTrue(UIHelper.isValidActivity(activity));
        // Calling finish alone, without destroying the activity, already makes it invalid.
        activity.finish();
        assertFalse(UIHelper.isValidActivity(activity));
        // The application context is not an Activity, so it is rejected as well.
        assertFalse(UIHelper.isValidActivity(activity.getApplicationContext()));
        assertFalse(UIHelper.isValidActivity(null));
    }

    /** The friend list from the server replaces the old one; friend events add and remove single jids. */
    @Test
    public void setFriendsReplacesTheListThatFriendEventsThenChange() {
        UIHelper.setFriends(new String[]{"a@x", "b@x"});
        // The second call replaces the set, so "a@x" from the first list is gone.
        UIHelper.setFriends(new String[]{"c@x"});
        assertFalse(UIHelper.isFriend("a@x"));
        assertTrue(UIHelper.isFriend("c@x"));
        UIHelper.addFriend("d@x");
        UIHelper.removeFriend("c@x");
        assertTrue(UIHelper.isFriend("d@x"));
        assertFalse(UIHelper.isFriend("c@x"));
        // Null is answered with false rather than an exception.
        assertFalse(UIHelper.isFriend(null));
    }
}
