package com.fenrotor.video.live.chat.module.billing;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account2.SessionManager;
import server.api.ApiServer;

/** Stored orders checked again once home opens. In a JVM of its own: the order cache is the process's one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRestoreTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /**
     * The user leaves for the browser channel's pay page and does not come back; the provider marks the order paid.
     * The order the app stored is checked again ten seconds after home next opens, and its coins are credited.
     */
    @Test
    public void storedOrderIsCheckedAgainAfterHomeOpens() throws Exception {
        WebChannelPaymentTest.Host host = Robolectric.buildActivity(WebChannelPaymentTest.Host.class).setup().get();
        RecyclerView list = WebChannelPaymentTest.openBrowserChannelStore(server, host);
        assertTrue(server.state().markOrderPaid(WebChannelPaymentTest.openTab(host, server, list)));

        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedInStandIn.await("the stored order's coins", () -> SessionManager.getInstance().getCoinBalance() == 100L);
    }
}
