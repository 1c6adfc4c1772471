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

    /** The start work made the preference store with the app's defaults and installed the XMPP handlers. */
    @Test
    public void startWorkJoinsPreferencesAndXmpp() {
        AppPreferences preferences = AppPreferences.getInstance();
        assertTrue(preferences.getCachedBoolean("first_login_app"));
        assertEquals(30, preferences.getCachedInt("main_monitor_interval"));
        assertTrue(XmppAdapterHolder.instance.adapter.auth != null);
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
