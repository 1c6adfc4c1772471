/*
 * Robolectric tests that take the app from the launcher through sign-in to the home screen, then
 * drive its tabs, the discover anchor lists, an anchor's profile, a paid call, the video history
 * and the limited-time offer by clicks and main-looper idling. Each test starts a local API server
 * and an XMPP server in setUp, seeds the API server's state before launchHome (sign-in and the
 * first lists read it then), and asserts on views, on intents the activities start and on balances
 * the server reports. Helpers find the tab buttons, the discover pages, view rectangles and nested
 * views. TabRegistry.allTabs and the stored chat data are shared app state, and some tests read
 * what earlier tests left in the store.
 */
package com.fenrotor.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.discovery.DiscoveryFragment;
import com.fenrotor.video.live.chat.module.discovery.ParentDiscoverFragment;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.anchor.list.AnchorItem;
import app.databinding.CustomRecyclerBinding;
import app.databinding.HomeBinding;
import app.prefs.AppPreferences;
import app.tab.TabRegistry;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** The home screen's tabs as the server names them at sign-in, and the discover tab's anchor list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown; tests change its state through
     * state() before or during a run.
     */
    private ApiServer api;
    /**
     * XMPP server for the signed-in session; the call test connects a CallPeer to its port.
     */
    private XmppStandInServer xmpp;

    @Before
    public void setUp() throws Exception {
        // Granted to the Robolectric application before any activity is built; the call test
        // grants RECORD_AUDIO on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        api = ApiServer.start();
        // a free port, named in the app's port map: the fixed one may be held by another run on this machine
        xmpp = SignedInStandIn.startXmpp();
    }

    @After
    public void tearDown() {
        // Stops the servers in the reverse of their start order.
        xmpp.stop();
        api.stop();
        // System properties are JVM-wide, so a config file path set during one test is cleared
        // here and does not reach the next test in the same run.
        System.clearProperty("remoteconfig.file");
    }

    /** The launcher signs a visitor in and opens home. */
    private static HomeActivity launchHome() throws Exception {
        // setup() takes the splash through create, start and resume, with the same MAIN and
        // LAUNCHER intent the launcher sends.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        // Polls at most 100 times. Each round advances the main looper 100 ms and also sleeps 100
        // ms of real time so work on other threads (the server calls of sign-in) can finish. The
        // limit is about 10 s of each.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // getNextStartedActivity consumes the intent, so a later call on the splash would not
            // see it again.
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", next);
        // Home is built from the intent the splash started, so whatever extras the splash put on
        // it reach HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs the work home posted while starting, so callers see its tabs already laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void tapTab(HomeBinding binding, int index) {
        ((ViewGroup) binding.homeBar.getChildAt(0)).getChildAt(index).performClick();
        // Idling lets the page change and fragment lifecycle land before the caller asserts on
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home builds the tabs the server named (card, discover), the message tab last; the bottom bar switches the page. */
    @Test
    public void homeShowsTheServersTabsAndTheBottomBarSwitchesThem() throws Exception {
        HomeActivity home = launchHome();
        // Parsing the cached value and writing it out again gives a compact form, so the
        // comparison does not depend on how the value was spaced when cached.
        assertEquals("[\"card\",\"discover\"]", new JSONArray(AppPreferences.getInstance().getCachedString("home_tab_list")).toString());
        List<String> names = new ArrayList<>();
        // TabRegistry.allTabs is static and built at sign-in: the server's tabs in order, then the
        // message tab.
        for (app.tab.TabEntry tab : TabRegistry.allTabs) {
            names.add(tab.name);
        }
        assertEquals(List.of("card", "discover", "message"), names);
        assertTrue(TabRegistry.allTabs.get(0).fragment instanceof CardDiscoverFragment);
        assertTrue(TabRegistry.allTabs.get(1).fragment instanceof ParentDiscoverFragment);
        assertTrue(TabRegistry.allTabs.get(2).fragment instanceof MessagesFragment);

        HomeBinding binding = home.binding;
        // One bar button for each of the three tabs.
        assertEquals(3, ((ViewGroup) binding.homeBar.getChildAt(0)).getChildCount());
        assertEquals(0, binding.pager.getCurrentItem());
        assertTrue(TabRegistry.allTabs.get(0).fragment.isResumed());

        // The order 1, 2, 0 moves forward through every tab and then returns to the first, so both
        // directions of a switch are checked.
        for (int index : new int[] {1, 2, 0}) {
            tapTab(binding, index);
            assertEquals(index, binding.homeBar.getCurrentIndex());
            assertEquals(index, binding.pager.getCurrentItem());
            Fragment shown = TabRegistry.allTabs.get(index).fragment;
            assertTrue(shown.isResumed());
            // isShown is true only when the view and all of its ancestors are visible, so a page
            // behind another one fails here.
            assertTrue(shown.getView().isShown());
        }
    }

    /** The discover tab lists the anchors the server serves; tapping one opens her profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void discoverListsTheServersAnchorsAndOpensTheTappedOne() throws Exception {
        // Added before launchHome so the anchor list served after sign-in already holds both. The
        // method's native graphics mode and fixed screen qualifiers make text widths, ellipsizing
        // and line counts come from real text layout.
        api.state().addAnchor("anchor9@localhost", "Oda Quist", "en");
        // her country's name is long
        api.state().addAnchor("anchor10@localhost", "Grace Ndoumbe", "en");
        api.state().setAnchorCountry("anchor10@localhost", "CF");
        HomeActivity home = launchHome();
        tapTab(home.binding, 1);
        ParentDiscoverFragment parent = (ParentDiscoverFragment) TabRegistry.allTabs.get(1).fragment;
        // page() returns null until the "all" child fragment has a view, so this waits for the
        // page to be created.
        SignedInStandIn.await("the discover page", () -> page(parent, "all") != null);
        DiscoveryFragment page = page(parent, "all");
        CustomRecyclerBinding list = page.binding;
        SignedInStandIn.await("the anchors", () -> page.hasData());

        List<String> shown = new ArrayList<>();
        for (Object item : list.contentList.getAdapter().items) {
            shown.add(((AnchorItem) item).jid);
        }
        List<String> served = new ArrayList<>();
        // Asks the server directly with the parameters the list uses (language all, page size 20,
        // recommended on) and blocks up to 20 s, so the list can be compared with the server's
        // answer in order.
        for (com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AnchorInfo info
                : com.fenrotor.video.live.chat.module.api.ApiProvider.INSTANCE.requestAnchorListHot(
                        com.fenrotor.video.live.chat.module.api.RequestParams.create().put("language", "all").put("pageSize", 20).put("need_recommend", true))
                .timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingFirst().anchorInfo) {
            served.add(info.jid);
        }
        assertEquals(served, shown);

        RecyclerView recycler = list.contentList.getRecyclerView();
        // her two-word name (its start at least: her first name), age and country stand on one line each within her row,
        // clear of its Report, Video call and Message; so do they with a long country
        for (String jid : List.of("anchor9@localhost", "anchor10@localhost")) {
            // Her adapter position. The list is scrolled there and the looper idled so a view
            // holder exists for it.
            int at = shown.indexOf(jid);
            recycler.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = recycler.findViewHolderForAdapterPosition(at).itemView;
            TextView name = row.findViewById(R.id.anchor_name);
            assertTrue(jid + "'s name is not shown", name.isShown() && name.getWidth() > 0 && name.getHeight() > 0);
            // The part of the name actually drawn on line one: up to the ellipsis start when the
            // line is ellipsized, else the whole text. For "Grace Ndoumbe" cut after 8 chars, this
            // is "Grace Nd", which still starts with "Grace" and passes. A cut after 3 chars gives
            // "Gra" and fails.
            String start = name.getText().toString().substring(0, name.getLayout().getEllipsisCount(0) > 0 ? name.getLayout().getEllipsisStart(0) : name.length());
            assertTrue(jid + "'s name shows only \"" + start + "\"", start.startsWith(name.getText().toString().split(" ")[0]));
            for (int text : new int[] {R.id.anchor_name, R.id.anchor_age, R.id.anchor_country}) {
                String what = jid + "'s " + row.getResources().getResourceEntryName(text);
                TextView view = row.findViewById(text);
                // Each label must be shown, take exactly one line and lie fully inside the row's
                // window rectangle.
                assertTrue(what + " is not one line within her row", view.isShown() && view.getLineCount() == 1 && inWindow(row).contains(inWindow(view)));
                for (int button : new int[] {R.id.report, R.id.ic_video_call, R.id.ic_mes}) {
                    // No label's window rectangle may overlap any of the row's three buttons.
                    assertFalse(what + " runs under " + row.getResources().getResourceEntryName(button),
                            Rect.intersects(inWindow(view), inWindow(row.findViewById(button))));
                }
            }
        }
        recycler.scrollToPosition(0);
        // Measured with unspecified specs and laid out at a fixed 1080 by 1920 px, so the first
        // rows get view holders that can be clicked.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        // the first anchor's wide card
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals(YooMineDetailActivity.class.getName(), first.getComponent().getClassName());
        // The first row hands the profile its anchor through the "user" parcelable; the second
        // row's intent is checked through the fragment it opens.
        assertEquals(shown.get(0), ((com.fenrotor.video.live.chat.model.UserProfile) first.getParcelableExtra("user")).getJId());
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertNotNull(profile);
        assertEquals(YooMineDetailActivity.class.getName(), profile.getComponent().getClassName());
        YooMineDetailActivity detail = Robolectric.buildActivity(YooMineDetailActivity.class, profile).setup().get();
        // The detail activity's first fragment is its profile page.
        app.profile.listeners.UserDetailFragment page2 = (app.profile.listeners.UserDetailFragment)
                detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals(shown.get(1), page2.mJid);
        // The nickname, trimmed, as the adapter holds it; the toolbar text must begin with it
        // followed by a comma.
        String name = ((AnchorItem) list.contentList.getAdapter().items.get(1)).nickName.trim();
        SignedInStandIn.await("her name on the profile", () -> page2.binding.toolbarBinding.statusText.getText().toString().startsWith(name + ","));
        assertTrue(page2.getView().isShown());
    }

    /** An anchor's profile page, opened from the discover list, shows her photos; its buttons start a chat or a video call with her. */
    @Test
    public void anAnchorsProfileShowsHerPhotosAndStartsAChatOrACall() throws Exception {
        String maya = "anchor2@localhost";
        // Both photo URLs point at the API server's own base URL, so the profile can load them
        // from that server.
        List<String> photos = List.of(api.baseUrl() + "/files/maya-1", api.baseUrl() + "/files/maya-2");
        api.state().setAnchorAlbums(maya, photos.toArray(new String[0]));
        HomeActivity home = launchHome();
        YooMineDetailActivity detail = openProfileFromDiscover(home, maya);
        app.profile.listeners.UserDetailFragment profile = (app.profile.listeners.UserDetailFragment)
                detail.getSupportFragmentManager().getFragments().get(0);

        // her photo cards, the first of two shown
        List<String> cards = new ArrayList<>();
        // The card adapter's items, in order, must be exactly her two album URLs.
        for (app.profile.list.ProfileData card : ((app.profile.listeners.UserDetailFragment.UserImageAdapter)
                profile.binding.toolbarBinding.recyclerView.getAdapter()).getItems()) {
            cards.add(card.photoUrl);
        }
        assertEquals(photos, cards);
        // The counter reads current/total for the two cards.
        assertEquals("1/2", profile.binding.countText.getText().toString());
        // a tap on the shown card opens the photo viewer, a screen the app declares, on her two photos
        RecyclerView cardList = profile.binding.toolbarBinding.recyclerView;
        cardList.measure(0, 0);
        cardList.layout(0, 0, 1080, 1920);
        // Lays the card list out, then clicks the view with id parent inside the last child laid
        // out.
        cardList.getChildAt(cardList.getChildCount() - 1).findViewById(com.fenrotor.video.live.chat.R.id.parent).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // resolveActivity is non-null only when the intent targets an activity the package
        // declares.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(viewer, 0));
        com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity viewerScreen = Robolectric.buildActivity(
                com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity.class, viewer).setup().get();
        assertEquals(2, viewerScreen.binding.pager.getAdapter().getCount());

        detail.findViewById(com.fenrotor.video.live.chat.R.id.iv_text_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(maya, chat.getStringExtra("TARGET_JID"));
        // The video button is pressed only once the XMPP session reports authenticated.
        SignedInStandIn.await("the XMPP sign-in", () -> session.SessionManager.currentSession().isAuthenticated());
        detail.findViewById(com.fenrotor.video.live.chat.R.id.ll_video_chat).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.live.YooLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(maya, call.getStringExtra("EXTRA_CONTACT"));
    }

    /**
     * A call from the profile of an anchor the server added (her picture is the server's) connects with her device,
     * is priced at the server's price for her and, ended, charged by the server: the app's next account info shows it.
     */
    @Test
    public void aCallFromAnAddedAnchorsProfileIsPricedAndChargedByTheServer() throws Exception {
        String nina = "anchor9@localhost";
        api.state().addAnchor(nina, "Nina", "en");
        // Stores a token for her jid, the same token the CallPeer below signs in with.
        StandInStore.shared().putToken(nina, "token-anchor9");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Gives the emulated device a front camera at index 0 and audio permission for the call
        // screen.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        HomeActivity home = launchHome();
        SignedInStandIn.await("the XMPP sign-in", () -> session.SessionManager.currentSession().isAuthenticated());
        // Her side of the call: an XMPP client signed in as anchor9. The finally block signs it
        // out even when an assertion fails.
        standin.xmpp.CallPeer peer = new standin.xmpp.CallPeer("localhost", xmpp.getPort(), "anchor9", "token-anchor9");
        try {
            // coins bought earlier
            com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                    RequestParams.create().put("sku", "coins_500").put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
            // markOrderPaid returns whether the server knew the order; the verify call then
            // credits it.
            assertTrue(api.state().markOrderPaid(order.orderId));
            ApiProvider.INSTANCE.requestPaymentVerify(RequestParams.create()
                    .put("orderId", order.orderId).put("channel_type", "BROWSER")).timeout(20, TimeUnit.SECONDS).blockingFirst();
            // the balance as main info asked after the purchase gives it (one the sign-in asked before could land later, saying 0)
            app.account2.SessionManager.getInstance().syncStatus();
            // Waits for exactly 500 coins, the coins_500 purchase on a starting balance of 0.
            SignedInStandIn.await("the coins", () -> app.account2.AccountHelper.getGemsBalance() == 500);
            long coins = app.account2.AccountHelper.getGemsBalance();

            YooMineDetailActivity detail = openProfileFromDiscover(home, nina);
            app.profile.listeners.UserDetailFragment profile = (app.profile.listeners.UserDetailFragment)
                    detail.getSupportFragmentManager().getFragments().get(0);
            // The profile must have her account info before the call button is pressed.
            SignedInStandIn.await("her account on the profile", () -> profile.getAccountInfo() != null);
            detail.findViewById(com.fenrotor.video.live.chat.R.id.ll_video_chat).performClick();
            // The live screen is built from the intent the video button started, and its call
            // fragment sits in fragment_container.
            com.fenrotor.video.live.chat.module.live.YooLiveActivity live = Robolectric.buildActivity(
                    com.fenrotor.video.live.chat.module.live.YooLiveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            app.call.VideoCallFragment screen = (app.call.VideoCallFragment) live.getSupportFragmentManager()
                    .findFragmentById(com.fenrotor.video.live.chat.R.id.fragment_container);

            // Connected means both that her peer received remote streams and that the app state
            // reached CONVERSATION.
            SignedInStandIn.await("the call to connect", () -> !peer.remoteStreams.isEmpty()
                    && com.fenrotor.video.live.chat.YooApp.getInstance().appState.getValue() == app.handler.CallPhase.CONVERSATION);
            assertEquals(60, screen.getPrice());
            // 30 s of looper time, less than a minute, so the call ends within its first started
            // minute.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            screen.binding.mediaHolder.ivClose.performClick();
            // Waits until her peer has received the terminate action.
            SignedInStandIn.await("the hang-up at her device", () -> peer.actions.contains("RtcTerminate"));
            // one started minute at her price, charged by the server; the app's periodic account sync shows it
            app.account2.SessionManager.getInstance().requestUserAccount(null);
            // Asks for the account and waits for the balance to drop by one minute's price: 500 -
            // 60 = 440.
            SignedInStandIn.await("the charged balance", () -> app.account2.AccountHelper.getGemsBalance() == coins - 60);
        } finally {
            peer.signOut();
        }
    }

    /** The messages tab's header opens the video history: a row for the call the app recorded, which opens her profile. */
    @Test
    public void theMessagesHeaderOpensTheVideoHistory() throws Exception {
        HomeActivity home = launchHome();
        // Creates or reuses the chat user for her jid and names her, so the history row shows
        // "Lena".
        co.weldania.core.dao.User lena = app.config.ChatDaoHelper.fetchOrCreateUser("anchor1@localhost");
        lena.setName("Lena");
        // a call that found her busy, recorded as the call screen records it
        app.handler.VideoHistoryRepository.INSTANCE.save(co.weldania.core.dao.VideoHistoryInfo.Builder.newBuilder()
                .withJId("anchor1@localhost").withUserId(lena.getId()).withVideoType(8).build());
        // Index 2 is the message tab, always added after the server's two tabs.
        tapTab(home.binding, 2);
        MessagesFragment messages = (MessagesFragment) TabRegistry.allTabs.get(2).fragment;
        messages.binding.headerView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.messages.YooMessageVideoHistoryActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity history = Robolectric.buildActivity(com.fenrotor.video.live.chat.module.messages.YooMessageVideoHistoryActivity.class, next).setup().get();
        // its toolbar shows Back and its title, and no Confirm: nothing here listens to one
        ViewGroup bar = (ViewGroup) ((ViewGroup) history.findViewById(R.id.toolbar)).getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).isShown() && bar.getChildAt(i) instanceof TextView) shown.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("Back") && shown.contains(history.getString(R.string.video_history)) && !shown.contains("Confirm"));
        assertTrue(bar.findViewById(R.id.iv_back).isShown() && !bar.findViewById(R.id.iv_confirm).isShown());
        // The first RecyclerView in the history's view tree, found depth-first.
        RecyclerView rows = find(history.getWindow().getDecorView(), RecyclerView.class);
        // her row (the calls of this class's other tests stay in the store)
        android.view.View[] hers = new android.view.View[1];
        SignedInStandIn.await("her call in the history", () -> {
            // Laid out again on each poll, since rows can arrive after the first layout.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> texts = texts(rows.getChildAt(i), new ArrayList<>());
                // A row matches only when it holds both her name and the busy label. With several
                // matches, the last one is kept.
                if (texts.contains("Lena") && texts.contains(history.getString(com.fenrotor.video.live.chat.R.string.call_status_busy))) {
                    hers[0] = rows.getChildAt(i);
                }
            }
            return hers[0] != null;
        });
        hers[0].performClick();
        Intent profile = shadowOf(history).getNextStartedActivity();
        assertEquals(YooMineDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The history passes the profile her jid in the "jid" extra.
        assertEquals("anchor1@localhost", profile.getStringExtra("jid"));
    }

    /**
     * Depth-first pre-order search that includes the view itself. It returns the first view of the
     * given type, or null if none is found.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A non-group view ends the loop at once, so leaves fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Appends the text of every TextView in pre-order to the given list and returns that same
     * list, so one list gathers the whole tree.
     */
    private static List<String> texts(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Scrolled to its end, the discover list appends the server's next page; after the last page it loads no more. */
    @Test
    public void scrollingToTheEndLoadsTheNextPageThenNoMore() throws Exception {
        // Fourteen more anchors on top of the server's eight gives 22 in all: 20 on the first page
        // and 2 on the second.
        for (int i = 1; i <= 14; i++) {
            api.state().addAnchor("more" + i + "@localhost", "More " + i, "en");
        }
        HomeActivity home = launchHome();
        tapTab(home.binding, 1);
        ParentDiscoverFragment parent = (ParentDiscoverFragment) TabRegistry.allTabs.get(1).fragment;
        SignedInStandIn.await("the discover page", () -> page(parent, "all") != null);
        DiscoveryFragment page = page(parent, "all");
        SignedInStandIn.await("the first page", () -> page.hasData());
        assertEquals(20, page.binding.contentList.getAdapter().items.size());
        // After the first page loads, the next index to request is 1.
        assertEquals(1, page.nextPageIndex);

        scrollToTheEnd(page);
        SignedInStandIn.await("the second page", () -> page.binding.contentList.getAdapter().items.size() > 20);
        List<String> shown = new ArrayList<>();
        for (Object item : page.binding.contentList.getAdapter().items) {
            shown.add(((AnchorItem) item).jid);
        }
        assertEquals(22, shown.size());
        // A set of the same jids has 22 entries as well, so no anchor appears twice across the
        // pages.
        assertEquals(22, new java.util.HashSet<>(shown).size());
        assertEquals(List.of("more13@localhost", "more14@localhost"), shown.subList(20, 22));
        // -1 marks that no page is left to request.
        assertEquals(-1, page.nextPageIndex);

        // the end: another scroll asks for nothing more
        scrollToTheEnd(page);
        // Gives any request started by the second scroll a second of real time, then runs what it
        // posted before counting.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, page.binding.contentList.getAdapter().items.size());
        // The refresh layout stays enabled after the list has reached its end.
        assertTrue(page.binding.contentList.getSmartRefreshLayout().isEnabled());
    }

    /** Lays the list out and flings it to its last row; the scroll settles there. */
    private static void scrollToTheEnd(DiscoveryFragment page) {
        RecyclerView recycler = page.binding.contentList.getRecyclerView();
        // Lays the list out at a fixed size so scrolling has a viewport, then jumps to the last
        // row and flings far past it.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        recycler.smoothScrollBy(0, 100_000);
        // Three seconds of looper time lets the smooth scroll settle and the load-more check fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** While the server runs the limited-time offer, home floats its countdown; a tap opens the offer: the first-recharge pack, whose buy goes on to the payment; paid, home tips the visitor to create an account. */
    @Test
    public void theLimitedTimeOfferFloatsItsCountdownOnHome() throws Exception {
        // The offer runs 600 s, so the countdown starts at 10:00.
        api.state().offerLimitedTime(600);
        HomeActivity home = launchHome();
        android.view.View countDown = home.findViewById(com.fenrotor.video.live.chat.R.id.cdv);
        // The countdown stays hidden until the server's answer arrives.
        assertEquals(android.view.View.GONE, countDown.getVisibility());
        SignedInStandIn.await("the offer", () -> callscreen.CallScreenManager.getInstance().countingDown);
        // the countdown starts three seconds after the server's answer, then ticks each second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(android.view.View.VISIBLE, countDown.getVisibility());
        String left = ((android.widget.TextView) countDown.findViewById(com.fenrotor.video.live.chat.R.id.tv_minute)).getText().toString();
        // A few seconds into 600 s, the text reads 09:5 followed by one digit.
        assertTrue(left, left.matches("09:5\\d"));
        countDown.performClick();
        Intent offer = shadowOf(home).getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity.class.getName(), offer.getComponent().getClassName());
        com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity page = Robolectric.buildActivity(
                com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity.class, offer).setup().get();
        SignedInStandIn.await("the first-recharge pack", () -> page.getSkuItem() != null);
        assertEquals("coins_300", page.getSkuItem().getProductId());
        assertEquals("300", page.binding.middleView.getText().toString());

        // its buy button goes on to the payment: with no Play Store here, the no-Play notice, unpaid
        android.view.View buy = page.binding.contentLayout;
        // The buy area must be laid out and visible, so the click below is one a user could make.
        assertTrue(buy.isShown() && buy.getWidth() > 0 && buy.getHeight() > 0);
        buy.performClick();
        SignedInStandIn.await("the no-Play notice", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.fenrotor.video.live.chat.R.id.confirm).isShown());
        // The notice leaves the offer page open, with nothing paid.
        assertFalse(page.isFinishing());

        // the visitor pays: the test's own call gives Play's purchase and the server's check (iab_verify here refuses
        // all); home then tips her to create an account, once an install (the flag is cleared for the second round),
        // and the offer is opened again: Cancel closes the tip, Sign in opens the login
        for (int button : new int[] {R.id.cancel, R.id.login}) {
            // The Cancel round reuses the open page. The Login round builds a new offer page,
            // because the first one finished when its purchase was verified.
            com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity paying = button == R.id.cancel ? page
                    : Robolectric.buildActivity(com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity.class, offer).setup().get();
            // Cleared each round so the create-account tip can show again.
            AppPreferences.getInstance().putBoolean("is_show_first_rush_dialog", false);
            com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.IABVerifyResponse verified =
                    new com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.IABVerifyResponse();
            // Sets status 1 on the verify response fed straight to the view model, with a purchase
            // built from the product JSON and a signature string.
            verified.status = 1;
            paying.getViewModel().verifyPurchase(verified, false, app.billing.product.ProductType.INAPP,
                    new com.android.billingclient.api.Purchase("{\"productId\":\"coins_300\",\"purchaseState\":1}", "signature"));
            shadowOf(Looper.getMainLooper()).idle();
            // A verified purchase finishes the offer page.
            assertTrue(paying.isFinishing());
            android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            com.fenrotor.video.live.chat.module.friends.FriendsTest.tap(tip.findViewById(button));
            // Both buttons close the tip; only Sign in starts another screen.
            assertFalse(tip.isShowing());
        }
        // The last intent home started is the login screen, flagged as opened from a visitor.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.login.YooLoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("fromVisitor", false));
    }

    /** A language tab of the discover tab lists that language's anchors only. */
    @Test
    public void aLanguageTabListsItsAnchors() throws Exception {
        HomeActivity home = launchHome();
        tapTab(home.binding, 1);
        ParentDiscoverFragment parent = (ParentDiscoverFragment) TabRegistry.allTabs.get(1).fragment;
        // Title view 1 of the sliding tab layout is the English tab; 0 is "all".
        android.view.View english = parent.binding.slidingTabLayout.getTitleView(1);
        assertEquals("English", ((com.google.android.material.tabs.TabLayout.TabView) english).getTab().getText().toString());
        english.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, parent.binding.viewPager.getCurrentItem());
        // The parent reports the English page's root name.
        assertEquals("discover_en", parent.getRoot());
        SignedInStandIn.await("the English page", () -> page(parent, "en") != null && page(parent, "en").hasData());
        List<String> shown = new ArrayList<>();
        for (Object item : page(parent, "en").binding.contentList.getAdapter().items) {
            shown.add(((AnchorItem) item).jid);
        }
        // Of the server's anchors, only one is listed for English.
        assertEquals(List.of("anchor6@localhost"), shown);
    }

    /** The anchor list fails: the page says so and lists nothing; back on the tab later, once the server answers, it lists the anchors. */
    @Test
    public void aFailedListShowsTheErrorAndAPullReloadsIt() throws Exception {
        // Every anchor_list_hot request now answers HTTP 500.
        api.state().failWithHttpStatus("anchor_list_hot", 500);
        HomeActivity home = launchHome();
        tapTab(home.binding, 1);
        ParentDiscoverFragment parent = (ParentDiscoverFragment) TabRegistry.allTabs.get(1).fragment;
        SignedInStandIn.await("the discover page", () -> page(parent, "all") != null);
        DiscoveryFragment page = page(parent, "all");
        android.view.View empty = page.binding.contentList.findViewById(com.fenrotor.video.live.chat.R.id.view_empty);
        android.widget.TextView said = empty.findViewById(com.fenrotor.video.live.chat.R.id.tv_empty);
        SignedInStandIn.await("the error", () -> home.getString(com.fenrotor.video.live.chat.R.string.load_error_des).equals(said.getText().toString()));
        assertTrue(empty.isShown());
        // With the error shown, the page holds no data.
        assertTrue(!page.hasData());

        // Status 0 clears the failure, so the next request succeeds.
        api.state().failWithHttpStatus("anchor_list_hot", 0);
        // away to the messages and back after the list's ten seconds
        tapTab(home.binding, 2);
        // Waits 10.5 s on the message tab, advancing both real time and the looper in 100 ms
        // steps, so more than the list's ten seconds pass before returning.
        long back = System.currentTimeMillis() + 10_500;
        while (System.currentTimeMillis() < back) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        tapTab(home.binding, 1);
        SignedInStandIn.await("the anchors", () -> page.hasData());
        // The server's eight anchors, with nothing added in this test.
        assertEquals(8, page.binding.contentList.getAdapter().items.size());
        assertTrue(!empty.isShown());
    }

    private static DiscoveryFragment page(ParentDiscoverFragment parent, String language) {
        // Only child fragments with a view count. The first DiscoveryFragment whose language
        // matches is returned, else null.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment && f.getView() != null && language.equals(((DiscoveryFragment) f).language)) {
                return (DiscoveryFragment) f;
            }
        }
        return null;
    }

    private static Rect inWindow(View view) {
        // getLocationInWindow gives the top-left corner, and the width and height complete the
        // rectangle in the same window coordinates for every view compared.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Opens her profile page by a tap on her row in home's discover list. */
    private static YooMineDetailActivity openProfileFromDiscover(HomeActivity home, String jid) throws Exception {
        tapTab(home.binding, 1);
        ParentDiscoverFragment parent = (ParentDiscoverFragment) TabRegistry.allTabs.get(1).fragment;
        SignedInStandIn.await("the anchors", () -> page(parent, "all") != null && page(parent, "all").hasData());
        CustomRecyclerBinding list = page(parent, "all").binding;
        // Linear search for her row. If her jid is not listed, the get runs past the end and
        // throws IndexOutOfBoundsException.
        int row = 0;
        while (!jid.equals(((AnchorItem) list.contentList.getAdapter().items.get(row)).jid)) {
            row++;
        }
        RecyclerView recycler = list.contentList.getRecyclerView();
        recycler.scrollToPosition(row);
        recycler.measure(0, 0);
        // After the scroll, the list is laid out at a fixed size so her row has a view holder to
        // click.
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The profile activity is built from the intent the click made home start.
        return Robolectric.buildActivity(YooMineDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
