/*
 * Runs the VIP page and the payment-history page under Robolectric with a visitor signed in to a
 * local ApiServer through SignedInStandIn. setUp logs out first, so a session left behind by
 * another test cannot get in the way. Host is a bare activity that shows the dialog and holds the
 * mine fragment. Each screen it starts is taken from the shadow's started-activity queue and built
 * with that Intent. Asynchronous results are waited for with SignedInStandIn.await, which idles
 * the main looper.
 */
package com.fenrotor.video.live.chat.module.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.mine.MineFragment;
import com.fenrotor.video.live.chat.module.paymenthistory.PaymentHistoryActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import web.bridge.JsBridge;

import app.account2.SessionManager;
import purchase.VipRequiredDialog;
import server.api.ApiServer;

/** The VIP page and the payment history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingPagesTest {

    /**
     * Sets the app theme before super.onCreate, because AppCompat views need an AppCompat theme in
     * place when the activity builds them.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SessionManager.getInstance().logout();
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /** The VIP prompt opens the VIP page, which shows the server's subscription; subscribing finds no Play Store. */
    @Test
    public void vipPageShowsServerSubscriptionAndStaysUnpaid() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        VipRequiredDialog.show(host);
        // The prompt is the most recently shown dialog, and its positive button starts the VIP
        // page.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, after which the started activity is
        // in the shadow's queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VipSubActivity.class.getName(), started.getComponent().getClassName());

        VipSubActivity vip = Robolectric.buildActivity(VipSubActivity.class, started).setup().get();
        // The SKU is filled in only once the server's subscription reply arrives, so price and
        // product id are read after waiting for it.
        SignedInStandIn.await("the subscription's price", () -> vip.getSku() != null);
        assertEquals("vip_month", vip.getSku().getProductId());
        assertEquals("$9.99", vip.getMDataBinding().infoText.getText().toString());

        // Tapping the root layout starts subscribing; the notice that follows is told apart from
        // the VIP prompt by identity.
        vip.getMDataBinding().rootLayout.performClick();
        SignedInStandIn.await("the no-Play notice", () -> ShadowDialog.getLatestDialog() != prompt
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told instanceof AlertDialog);
        // After the notice the user is still not VIP and the page stays open.
        assertFalse(SessionManager.getInstance().isVip());
        assertFalse(vip.isFinishing());
    }

    /**
     * The profile's payment-history row opens the history page on the server's URL for this user; the page asks
     * the app's bridge for the history token and lists the user's orders, paid or not; an order's help opens support.
     */
    @Test
    public void paymentHistoryListsTheUsersOrders() throws Exception {
        // Two orders go through the WEBVIEW channel and one is marked paid on the server, so the
        // list must show both states.
        String unpaid = order("coins_100");
        String paid = order("coins_500");
        assertTrue(server.state().markOrderPaid(paid));
        WebView web = openPaymentHistory();
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL carries the platform and the current jid; the URL is the assert message, so a
        // failure prints it.
        assertTrue(url, url.startsWith(server.baseUrl() + "/payment_history?plat=android&jid=" + SessionManager.getCurrentJid()));

        // What the page's script does: it asks the bridge for the token and loads itself with it.
        String token = ((JsBridge) shadowOf(web).getJavascriptInterface("jsInteractive")).getToken();
        // The server refuses a wrong token with 403 and serves the list for the bridge's token,
        // which shows that token belongs to this user.
        assertEquals(403, get(url + "&token=forged").getResponseCode());
        HttpURLConnection page = get(url + "&token=" + token);
        assertEquals(200, page.getResponseCode());
        String orders = read(page.getInputStream());
        // Each order is a table row of id, SKU, channel and paid state, matched as exact HTML.
        assertTrue(orders, orders.contains("<td>" + unpaid + "</td><td>coins_100</td><td>WEBVIEW</td><td>UNPAID</td>"));
        assertTrue(orders, orders.contains("<td>" + paid + "</td><td>coins_500</td><td>WEBVIEW</td><td>PAID</td>"));

        // an order's help link: support opens about that order, with what the page logged
        int asked = net.garrimex.init.GarriMexSupport.getConversationRequests();
        ((JsBridge) shadowOf(web).getJavascriptInterface("jsInteractive")).jumpToHelp(paid, "{\"sku\":\"coins_500\"}");
        // jumpToHelp opens exactly one support conversation, counted before and after.
        assertEquals(asked + 1, net.garrimex.init.GarriMexSupport.getConversationRequests());
        String user = SessionManager.getCurrentJid();
        // The uuid joins the jid's part before '@', "_order_" and the order id: "abc@host" with
        // order "42" gives "abc_order_42". The sku comes from the JSON passed in.
        assertEquals(user.substring(0, user.indexOf('@')) + "_order_" + paid, net.garrimex.init.GarriMexSupport.getCustomData().get("uuid"));
        assertEquals("coins_500", net.garrimex.init.GarriMexSupport.getCustomData().get("sku"));
    }

    /** The server fails the history token: the app does not crash, the page still opens the user's history, with no token. */
    @Test
    public void paymentHistoryOpensWhenItsTokenFails() throws Exception {
        // The token request now gets a 500. A default uncaught-exception handler collects anything
        // thrown instead of ending the run, and finally puts the previous handler back.
        server.state().failWithHttpStatus("payment_history_token", 500);
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            WebView web = openPaymentHistory();
            assertEquals(List.of(), uncaught);
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl() + "/payment_history?plat=android"));
            // After the failed token request the bridge hands the page an empty string, not null.
            assertEquals("", ((JsBridge) shadowOf(web).getJavascriptInterface("jsInteractive")).getToken());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Main info known, the mine page's payment-history row tapped: the history page opened, its web view loaded. */
    private static WebView openPaymentHistory() throws Exception {
        // Main info is fetched with an empty callback and awaited, so the mine page opens with it
        // known.
        SessionManager.getInstance().fetchMainInfo(info -> { });
        SignedInStandIn.await("the main info", () -> SessionManager.getInstance().getMainInfo() != null);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getBinding().list;
        list.measure(0, 0);
        // Measuring and laying the list out by hand at 720 by 2000 makes the RecyclerView create
        // and bind rows, so there are children to search.
        list.layout(0, 0, 720, 2000);
        android.view.View row = null;
        // Finds the row whose tv_text label equals the payment_history string. If several match,
        // the last one wins, and if none match, row stays null for the assert.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView label = list.getChildAt(i).findViewById(R.id.tv_text);
            if (label != null && host.getString(R.string.payment_history).equals(label.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the payment history row", row);
        row.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentHistoryActivity.class.getName(), started.getComponent().getClassName());

        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class, started).setup().get();
        WebView web = history.getMDataBinding().webView;
        // The web view's shadow records the loaded URL; waiting covers a load that happens later
        // on the main looper.
        SignedInStandIn.await("the history page", () -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /**
     * Creates an order for the SKU through the WEBVIEW channel and returns its id, blocking up to
     * 20 seconds.
     */
    private static String order(String sku) {
        return ApiProvider.INSTANCE.requestPaymentOrder(RequestParams.create().put("sku", sku).put("channel_type", "WEBVIEW"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst().orderId;
    }

    private static HttpURLConnection get(String url) throws Exception {
        // Opening the connection sends nothing yet; the request goes out on getResponseCode or
        // getInputStream.
        return (HttpURLConnection) new URL(url).openConnection();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the whole body, then decodes it as UTF-8.
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
