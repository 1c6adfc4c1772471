/*
 * Checks that the friends page asks to turn notifications on when they are off. The notification
 * manager's shadow is switched off first, and then home is built. The test finds the messages
 * fragment in the tab registry and selects the last pager page, then the second inner page. It
 * polls started activities for the notification prompt activity, builds that activity from the
 * same intent, and waits for its dialog fragment. Finally it clicks the button and expects the
 * activity to finish and the fragment to leave.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tab.TabEntry;
import app.tab.TabRegistry;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import com.fenrotor.video.live.chat.module.notify.NotifyRequestDialogActivity;
import server.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NotifyPromptTest {

    /** Notifications off: the friends page asks to turn them on; the prompt's settings button closes it and its screen. */
    @Test
    public void theFriendsPageAsksToTurnNotificationsOn() throws Exception {
        ApiServer server = SignedInStandIn.start();
        try {
            // This must run before home is built, so that home's check reads notifications as
            // disabled.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                    .setNotificationsEnabled(false);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            MessagesFragment messages = null;
            // If several tabs hold a messages fragment, the last one wins.
            for (TabEntry tab : TabRegistry.allTabs) {
                if (tab.fragment instanceof MessagesFragment) {
                    messages = (MessagesFragment) tab.fragment;
                }
            }
            // This selects the last page by index, size minus one, where the test expects the
            // messages fragment to sit.
            home.binding.pager.setCurrentItem(TabRegistry.allTabs.size() - 1);
            MessagesFragment tab = messages;
            // The binding stays null until the fragment's view is created, so this waits for the
            // tab to be laid out.
            SignedInStandIn.await("the messages tab", () -> tab.binding != null);
            // Index 1 is the second inner page, the friends list; opening it is what triggers the
            // prompt.
            tab.binding.messagesPager.setCurrentItem(1);
            Intent[] asked = new Intent[1];
            // Other activities started on the way are consumed and skipped; only the prompt's
            // class is kept.
            SignedInStandIn.await("the notification prompt", () -> {
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null && NotifyRequestDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                    asked[0] = next;
                }
                return asked[0] != null;
            });
            // The default of -1 makes a missing extra fail, instead of passing by accident.
            assertEquals(1002, asked[0].getIntExtra("type", -1));
            // Built from the captured intent, so the prompt reads the same extras home sent.
            NotifyRequestDialogActivity prompt = Robolectric.buildActivity(NotifyRequestDialogActivity.class, asked[0]).setup().get();
            // The prompt hosts its fragment under the tag "RatingFragment". The wait also needs
            // the fragment's binding, because the click below goes through it.
            SignedInStandIn.await("the prompt", () -> prompt.getSupportFragmentManager()
                    .findFragmentByTag("RatingFragment") instanceof LikeDialogFragment
                    && ((LikeDialogFragment) prompt.getSupportFragmentManager().findFragmentByTag("RatingFragment")).binding != null);
            LikeDialogFragment dialog = (LikeDialogFragment) prompt.getSupportFragmentManager().findFragmentByTag("RatingFragment");
            dialog.binding.subtitleText.performClick();
            // The close is posted, so the test polls until the hosting activity reports that it is
            // finishing.
            SignedInStandIn.await("the prompt to close", prompt::isFinishing);
            // Either state is accepted, since removal may still be in progress or already done
            // when this runs.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
        } finally {
            SignedInStandIn.stop(server);
        }
    }
}
