package com.fenrotor.video.live.chat.module.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.fenrotor.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.mine.MineActivity;
import com.fenrotor.video.live.chat.module.mine.MineFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.billing.payment2.PaymentJsBridge;
import app.billing.payment2.PaymentWebFragment;

import app.account2.SessionManager;
import app.databinding.ContentPanelBinding;
import app.error.PaymentChannelCache;
import app.util.ReactUtils;
import server.api.ApiHandlers;
import server.api.ApiServer;

/**
 * A third-party channel the server chooses, from the coin store, against the server stand-in. In a JVM of its own:
 * the app keeps the channel list it last fetched for ten minutes, and a list from another test's server would be it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebChannelPaymentTest {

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
        // a store left open (its test failed first) would hear the next test's purchase and close its window there, whose
        // traversal barrier token is of this test's message queue: IllegalStateException ("barrier token has not been posted")
        if (store != null && store.isAdded()) {
            store.dismissAllowingStateLoss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        SignedInStandIn.stop(server);
        // the app keeps its channel list for the process: the next test's store asks its own server
        PaymentChannelCache.getInstance().setChannelsResponse(null);
        PaymentChannelCache.getInstance().setCachedTime(0L);
    }

    private AppCompatActivity host;
    private CoinStoreFragment store;
    private WebViewChannelActivity channel;
    private ShadowActivity.IntentForResult pay;
    private WebPaymentActivity page;
    private WebView web;
    private String orderId;

    /**
     * The server offers its web channel: a coin package tapped in the store (opened from home by the mine page's coins
     * row) creates an order, the channel's page opens the order's pay page; the provider marks the order paid and the
     * page says it is done; the app confirms the order, the coins rise, the store tells the user and closes, and the
     * mine page shows the new balance.
     */
    @Test
    public void webChannelOrderFromCoinStoreIsCreditedOnceMarkedPaid() throws Exception {
        openPayPage();

        // The provider's notice marks the order paid; its page then tells the app it is done.
        assertTrue(server.state().markOrderPaid(orderId));
        ((PaymentJsBridge) shadowOf(web).getJavascriptInterface("callback")).finishPayment();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        shadowOf(channel).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        SignedInStandIn.await("the coins", () -> SessionManager.getInstance().getCoinBalance() == 100L);
        SignedInStandIn.await("the channel page to close", channel::isFinishing);
        SignedInStandIn.await("the store to close", () -> !store.isAdded());
        assertEquals(host.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        String coins = host.getString(R.string.have_coins, 100L);
        SignedInStandIn.await("the new balance", () -> coins.equals(coinsRow((MineActivity) host).titleText.getText().toString()));
    }

    /** The user backs out of the pay page and confirms the cancel: the order is checked, unpaid, nothing is credited. */
    @Test
    public void cancelledPayPageLeavesTheOrderUnpaid() throws Exception {
        openPayPage();

        page.onBackPressed();
        android.app.AlertDialog cancel = page.cancelDialog;
        assertTrue(cancel.isShowing());
        cancel.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(4, shadowOf(page).getResultCode());
        shadowOf(channel).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        SignedInStandIn.await("the channel page to close", channel::isFinishing);
        assertEquals(0L, SessionManager.getInstance().getCoinBalance());
        assertTrue(store.isAdded());
        assertNotEquals(host.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());

        // the user closes the store by its background
        store.binding.background.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isAdded());
    }

    /**
     * The server offers its browser channel: a package tapped in the store creates an order and opens its pay page in
     * a custom tab; back in the app the order is checked: unpaid, nothing is credited; an order the provider has
     * marked paid is credited once the user is back.
     */
    @Test
    public void browserChannelOrderOpensInACustomTabAndIsCreditedOnlyOncePaid() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        RecyclerView list = openBrowserChannelStore(server, host);

        for (boolean paid : new boolean[] {false, true}) {
            String order = openTab(host, server, list);
            if (paid) {
                assertTrue(server.state().markOrderPaid(order));
            }

            // the user comes back from the tab
            controller.pause().resume();
            if (paid) {
                SignedInStandIn.await("the coins", () -> SessionManager.getInstance().getCoinBalance() == 100L);
            } else {
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0L, SessionManager.getInstance().getCoinBalance());
            }
        }
    }

    /**
     * The server offers its UPI-style intent channel and the device has its payment app: a package tapped in the
     * store opens the channel's page, which creates the order and opens the app with it; back from the app unpaid, the
     * user's "No, not yet" closes the page; on a second order paid by the provider, his "Yes, I have paid" starts the
     * app's check of the order, and the coins rise.
     */
    @Test
    public void intentChannelOrderOpensThePaymentAppAndIsCreditedOncePaid() throws Exception {
        server.state().offerThirdPartyChannel("INTENT");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        host = Robolectric.buildActivity(Host.class).setup().get();
        ComponentName upi = new ComponentName(ApiHandlers.UPI_APP, ApiHandlers.UPI_APP + ".Pay");
        ShadowPackageManager packages = shadowOf(host.getPackageManager());
        packages.addActivityIfNotPresent(upi);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("upi");
        packages.addIntentFilterForActivity(upi, links);
        openStore("INTENT").findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent[] started = new Intent[1];
        SignedInStandIn.await("the intent channel's page", () -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(IntentPaymentActivity.class.getName(), started[0].getComponent().getClassName());
        // back from the app unpaid, "No, not yet" closes the pay page
        IntentPaymentActivity left = Robolectric.buildActivity(IntentPaymentActivity.class, started[0]).setup().get();
        ShadowActivity.IntentForResult[] app = new ShadowActivity.IntentForResult[1];
        // (the list also holds the channel page's own start, handed out first until the order's answer opens the app)
        SignedInStandIn.await("the payment app", () -> (app[0] = shadowOf(left).getNextStartedActivityForResult()) != null
                && "upi".equals(app[0].intent.getScheme()));
        shadowOf(left).receiveResult(app[0].intent, Activity.RESULT_CANCELED, null);
        FriendsTest.tap(left.getChooseDialog().dialog.findViewById(R.id.tv_incomplete));
        assertTrue("No, not yet left the pay page open", left.isFinishing());

        IntentPaymentActivity paying = Robolectric.buildActivity(IntentPaymentActivity.class, started[0]).setup().get();
        SignedInStandIn.await("the payment app", () -> (app[0] = shadowOf(paying).getNextStartedActivityForResult()) != null
                && "upi".equals(app[0].intent.getScheme()));
        assertEquals(ApiHandlers.UPI_APP, app[0].intent.getPackage());
        assertEquals(0L, SessionManager.getInstance().getCoinBalance());

        assertTrue(server.state().markOrderPaid(app[0].intent.getData().getQueryParameter("tr")));
        shadowOf(paying).receiveResult(app[0].intent, Activity.RESULT_OK, null);
        FriendsTest.tap(paying.getChooseDialog().dialog.findViewById(R.id.tv_completed));
        SignedInStandIn.await("the coins", () -> SessionManager.getInstance().getCoinBalance() == 100L);
    }

    /**
     * The server's web channel asks for the payer's details first: a package tapped in the store opens the details page
     * on the server's page; the user leaves it without them and confirms, and the channel goes on to its own page.
     */
    @Test
    public void channelAskingForDetailsOpensTheirPageAndLeftWithoutThemGoesOnToItsPayment() throws Exception {
        server.state().askUserInfo();
        server.state().offerThirdPartyChannel("WEBVIEW");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        host = Robolectric.buildActivity(Host.class).setup().get();
        openStore("WEBVIEW").findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        SignedInStandIn.await("the details page", () -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null
                && FillUserInfoActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        FillUserInfoActivity details = Robolectric.buildActivity(FillUserInfoActivity.class, started[0].intent).setup().get();
        String address = server.baseUrl() + "/fill_user_info?plat=android&jid=" + SessionManager.getCurrentJid();
        SignedInStandIn.await("the server's page", () -> String.valueOf(shadowOf(details.binding.webView).getLastLoadedUrl()).startsWith(address));

        details.onBackPressed();
        details.getExitDialog().dataBinding.confirmButton.performClick();
        assertTrue(details.isFinishing());
        shadowOf(host).receiveResult(started[0].intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        Intent[] next = new Intent[1];
        SignedInStandIn.await("the channel's page", () -> (next[0] = shadowOf(host).getNextStartedActivity()) != null
                && WebViewChannelActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals("coins_100", next[0].getBundleExtra("extra_bundle").getString("sku"));
        // the user closes the store (left open, it would hear the next test's purchase and close on that test's looper)
        store.binding.background.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isAdded());
    }

    /** The store on the host once the server's channel of this type is known; its packages laid out. */
    private RecyclerView openStore(String type) throws Exception {
        store = CoinStoreFragment.newInstance("mine", null);
        store.show(host.getSupportFragmentManager(), "CoinStoreFragment");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.binding.recyclerView;
        SignedInStandIn.await("the coin packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        awaitChannel(type);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /** The server offers its browser channel and the device has a browser with custom tabs; the store lists the packages. */
    public static RecyclerView openBrowserChannelStore(ApiServer server, AppCompatActivity host) throws Exception {
        server.state().offerThirdPartyChannel("BROWSER");
        // the channel list an earlier test fetched is kept ten minutes
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        ReactUtils.lastBuildTag = null;
        ShadowPackageManager packages = shadowOf(host.getPackageManager());
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new ActivityInfo();
        web.activityInfo.packageName = "com.android.chrome";
        web.activityInfo.name = "com.android.chrome.Main";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), web);
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "com.android.chrome";
        tabs.serviceInfo.name = "com.android.chrome.Tabs";
        packages.addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), tabs);
        CoinStoreFragment store = CoinStoreFragment.newInstance("mine", null);
        store.show(host.getSupportFragmentManager(), "CoinStoreFragment");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.binding.recyclerView;
        SignedInStandIn.await("the coin packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        awaitChannel("BROWSER");
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list;
    }

    /**
     * Waits for the channel list the store asked the server for: a tap before it comes pays by the list fetched last
     * (here another test's), which the app keeps ten minutes (Robolectric's clock starts again with each test).
     */
    private static void awaitChannel(String type) throws InterruptedException {
        SignedInStandIn.await("the " + type + " channel", () -> PaymentChannelCache.getInstance().getChannelsResponse() != null
                && type.equals(PaymentChannelCache.getInstance().getChannelsResponse().channels[0].channelType));
    }

    /**
     * The coin store as the user opens it from home once the session's main info (with its third-party payment
     * switch) is known: the home avatar opens his page, whose coins row opens the store.
     */
    public static CoinStoreFragment openStoreFromHome(boolean thirdPartyPayment) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedInStandIn.await("the main info", () -> SessionManager.getInstance().getMainInfo() != null
                && SessionManager.getInstance().getMainInfo().thirdPartyPayment == thirdPartyPayment);
        home.binding.userAvatar.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), next.getComponent().getClassName());
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, next).setup().get();
        SignedInStandIn.await("the coins row", () -> coinsRow(mine) != null);
        coinsRow(mine).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CoinStoreFragment) mine.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
    }

    /** The mine page's coins row, laid out, or null. */
    private static ContentPanelBinding coinsRow(MineActivity mine) {
        RecyclerView rows = ((MineFragment) mine.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())).binding.list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
            if (row instanceof itembinder.BindingViewHolder && ((itembinder.BindingViewHolder<?>) row).binding instanceof ContentPanelBinding) {
                return (ContentPanelBinding) ((itembinder.BindingViewHolder<?>) row).binding;
            }
        }
        return null;
    }

    /** Taps the first package; its order's pay page opens in the browser's custom tab. Returns the order's id. */
    public static String openTab(android.app.Activity host, ApiServer server, RecyclerView list) throws Exception {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent[] tab = new Intent[1];
        SignedInStandIn.await("the custom tab", () -> (tab[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(tab[0].toString(), "com.android.chrome", tab[0].getPackage());
        String page = tab[0].getData().toString();
        assertTrue(page, page.startsWith(server.baseUrl() + "/pay/"));
        return page.substring(page.lastIndexOf('/') + 1);
    }

    /** The store from home, a tap on its first package, the channel's page and the order's pay page, as the app opens them. */
    private void openPayPage() throws Exception {
        server.state().offerThirdPartyChannel("WEBVIEW");
        // the channel list fetched at sign-in is the app's for ten minutes
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        store = openStoreFromHome(true);
        host = (AppCompatActivity) store.requireActivity();
        RecyclerView list = store.binding.recyclerView;
        SignedInStandIn.await("the coin packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        awaitChannel("WEBVIEW");
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the tapped package's press animation runs before the purchase starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // (the shadow's lists of started activities are shared and hand out the latest first)
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        SignedInStandIn.await("the web channel's page", () -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        Intent channelIntent = started[0].intent;
        assertEquals(WebViewChannelActivity.class.getName(), channelIntent.getComponent().getClassName());
        assertEquals("coins_100", channelIntent.getBundleExtra("extra_bundle").getString("sku"));
        channel = Robolectric.buildActivity(WebViewChannelActivity.class, channelIntent).setup().get();

        // (entries of screens started earlier, such as the mine page, are passed over)
        SignedInStandIn.await("the order's pay page", () -> (pay = shadowOf(channel).getNextStartedActivityForResult()) != null
                && pay.requestCode == 597);
        assertEquals(pay.intent.toString(), 597, pay.requestCode);
        orderId = pay.intent.getBundleExtra("extra_bundle").getString("orderId");
        assertNotNull(orderId);
        page = Robolectric.buildActivity(WebPaymentActivity.class, pay.intent).setup().get();
        PaymentWebFragment fragment = (PaymentWebFragment) page.getSupportFragmentManager().getFragments().get(0);
        web = fragment.getWebView();
        assertEquals(server.baseUrl() + "/pay/" + orderId, shadowOf(web).getLastLoadedUrl());
        assertEquals(0L, SessionManager.getInstance().getCoinBalance());
    }
}
