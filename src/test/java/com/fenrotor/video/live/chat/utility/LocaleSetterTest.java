/*
 * Checks that LocaleSetter applies the language stored under "user_locale". The check covers the
 * app configuration, the language-change broadcast and the support chat's language, which follows
 * through the preference listener registered first. Clearing the stored value brings back the
 * language captured before the test changed anything.
 */
package com.fenrotor.video.live.chat.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrotor.video.live.chat.YooApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.garrimex.GarriMexManager;
import app.prefs.AppPreferences;
import net.garrimex.init.GarriMexSupport;

@RunWith(RobolectricTestRunner.class)
public class LocaleSetterTest {

    /**
     * A language the user picks is applied to the app's configuration and announced to the screens; the support
     * chat follows it; clearing the choice brings back the system language.
     */
    @Test
    public void theChosenLanguageIsAppliedAndClearingItRestoresTheSystemOne() {
        LocaleSetter setter = LocaleSetter.getInstance();
        // The starting language is captured before any choice is stored, so the final assertions
        // have a value to compare against.
        String system = setter.currentLocale.getLanguage();
        // Without this listener the GarriMex preference listener would not be attached, and the
        // support chat's language would not follow.
        AppPreferences.getInstance().addListener(GarriMexManager.preferenceListener);

        AppPreferences.getInstance().putString("user_locale", "ar");
        // applyLocale reads the preference, so the value has to be written first.
        setter.applyLocale();

        assertEquals("ar", setter.getLocale().getLanguage());
        assertEquals("ar", YooApp.instance.getResources().getConfiguration().getLocales().get(0).getLanguage());
        List<Intent> sent = shadowOf(YooApp.instance).getBroadcastIntents();
        // Other broadcasts may have been sent earlier, so only the most recent one is checked.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("ACTION_APP_LANGUAGE_CHANGED", last.getAction());
        assertEquals("ar", last.getStringExtra("EXTRA_LOCALE_LANGUAGE"));
        assertEquals("ar", GarriMexSupport.getLanguage());

        // Storing an empty value is how the choice is cleared here.
        AppPreferences.getInstance().putString("user_locale", "");
        setter.applyLocale();

        assertEquals(system, setter.getLocale().getLanguage());
        assertEquals(system, YooApp.instance.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
