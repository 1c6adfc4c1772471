package com.fenrotor.video.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.handler.CallPhase;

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
}
