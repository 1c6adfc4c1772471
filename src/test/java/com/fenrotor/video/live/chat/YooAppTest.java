package com.fenrotor.video.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.LocaleList;
import android.os.Looper;

import com.fenrotor.video.live.chat.utility.LocaleSetter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.config.XmppAdapterHolder;
import app.handler.CallPhase;
import app.prefs.AppPreferences;
import app.profile.CountryNames;

@RunWith(RobolectricTestRunner.class)
public class YooAppTest {

    /** The manifest names YooApp; its start work leaves every accessor on the one application, outside any call. */
    @Test
    public void startsAsTheManifestsApplication() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof YooApp);
        assertSame(application, YooApp.getInstance());
        assertSame(application, YooApp.AppHolder.getInstance());
        assertSame(application, YooApp.Companion.getContext());
        assertEquals(CallPhase.NORMAL, YooApp.instance.appState.getValue());
    }

    /**
     * The start work made the preference store with the app's defaults, installed the XMPP handlers and reads the
     * country names from the assets in the background.
     */
    @Test
    public void startWorkJoinsPreferencesXmppAndRegions() throws InterruptedException {
        AppPreferences preferences = AppPreferences.getInstance();
        assertTrue(preferences.getCachedBoolean("first_login_app"));
        assertEquals(30, preferences.getCachedInt("main_monitor_interval"));
        assertTrue(XmppAdapterHolder.instance.adapter.auth != null);
        for (int i = 0; i < 50 && CountryNames.INSTANCE.getCountries() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(249, CountryNames.INSTANCE.getCountries().size());
        assertEquals("Andorra", CountryNames.INSTANCE.getCountryNameMap().get("AD"));
    }

    /** The start work made the locale setter, which follows a change of the system's language from then on. */
    @Test
    public void startFollowsTheSystemLocale() {
        LocaleSetter setter = LocaleSetter.instance;
        LocaleList before = LocaleList.getDefault();
        try {
            LocaleList.setDefault(new LocaleList(Locale.JAPAN));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Locale.JAPAN, setter.currentLocale);
        } finally {
            LocaleList.setDefault(before);
        }
    }
}
