/*
 * Robolectric tests that start at HomeActivity and follow it to other screens: the user's own
 * page, its language dialog, ShowActivity's windows, a chat thread with a web link, the React
 * page, the support chat and the web screen. setUp grants the camera permission and gets an XMPP
 * server and an API server from SignedInStandIn; tearDown stops both and disconnects the peer
 * connection if a test opened one. Each test prepares server state through api.state() or
 * ApiProvider calls before home is launched. The private helpers idle the main looper, lay views
 * out at a fixed size and search the view tree by text, so tests can wait with
 * SignedInStandIn.await on what is actually shown.
 */
package com.fenrotor.video.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.NativeModule;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import com.fenrotor.video.live.chat.module.messages.jump.YooWebContainerActivity;
import com.fenrotor.video.live.chat.module.mine.MineActivity;
import com.fenrotor.video.live.chat.module.mine.MineFragment;
import com.fenrotor.video.live.chat.module.show.ShowActivity;
import com.fenrotor.video.live.chat.rn.RNActivity;
import com.fenrotor.video.live.chat.rn.RNControllerModule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account2.SessionManager;
import app.conversation.popup.VipConversationListFragment;
import app.language.LanguagePreferenceDialog;
import app.tab.TabRegistry;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** From home the user reaches the screens of his own page, the show, a web link and the React page. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private ApiServer api;
    private XmppStandInServer xmpp;
    /**
     * Set only by the web-link test, which sends a message from a second user; every other test
     * leaves it null, hence the null check in tearDown.
     */
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        // The permission is granted to the test application before any activity is built, so it is
        // already held when a screen checks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        if (peer != null) {
            peer.disconnect();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /** The home avatar opens the user's own page: his name and the coins the server holds for him; a visitor's Sign in there opens the login. */
    @Test
    public void theHomeAvatarOpensTheMinePageWithTheUsersNameAndCoins() throws Exception {
        // The name is stored on the server before home starts, so the user's page loads it from
        // there. buyCoins supplies the 100 coins that the later check expects, by paying for the
        // coins_100 order.
        ApiProvider.INSTANCE.updateUserInfoV2("Mia", null, null, null).timeout(20, TimeUnit.SECONDS).blockingFirst();
        buyCoins();
        SignedInStandIn.signInXmpp();
        HomeActivity home = launchHome();

        // Under Robolectric the click only records the intent for MineActivity; the test then
        // builds that activity itself from the recorded intent.
        home.binding.userAvatar.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the avatar opened nothing", next);
        assertEquals(MineActivity.class.getName(), next.getComponent().getClassName());
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, next).setup().get();
        MineFragment page = (MineFragment) mine.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        RecyclerView list = page.binding.list;
        // The expected text is formatted from the same have_coins string resource with 100,
        // matching the coins_100 purchase.
        String coins = mine.getString(R.string.have_coins, 100L);
        // The page is filled in after it is created, so this waits, laying the list out again on
        // each try, until both texts are visible.
        SignedInStandIn.await("the name and the coins", () -> {
            layOut(list);
            return shows(list, "Mia") && shows(list, coins);
        });
        // he is a visitor: the page's Sign in opens the login
        FriendsTest.tap(list.findViewById(R.id.sign_in));
        Intent login = shadowOf(mine).getNextStartedActivity();
        assertEquals(YooLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("fromVisitor", false));
    }

    /** His own page's language dialog opens with the content languages the user keeps already picked. */
    @Test
    public void theLanguageDialogOpensWithTheKeptLanguagesPicked() throws Exception {
        // The server is set to offer the language page, so the user's page gets the
        // language_preference row. Spanish is then stored as his only content language, before
        // home is launched.
        api.state().offerLanguagePage(true);
        VCProto.UserLanguageInfo spanish = new VCProto.UserLanguageInfo();
        spanish.key = "es";
        ApiProvider.INSTANCE.updateLanguage(RequestParams.create().put("user_language", new VCProto.UserLanguageInfo[] {spanish}))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SignedInStandIn.signInXmpp();
        HomeActivity home = launchHome();
        home.binding.userAvatar.performClick();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ((MineFragment) mine.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())).binding.list;
        String row = mine.getString(R.string.language_preference);
        SignedInStandIn.await("the language row", () -> {
            layOut(list);
            return shows(list, row);
        });
        ((View) find(list, row).getParent()).performClick();
        idle();
        // The dialog is looked up by its class name, which is used as its fragment tag.
        LanguagePreferenceDialog dialog = (LanguagePreferenceDialog) mine.getSupportFragmentManager()
                .findFragmentByTag(LanguagePreferenceDialog.class.getName());
        // the list shows once the dialog's entry animation is over
        SignedInStandIn.await("the languages", () -> {
            idle();
            return dialog.getDialog() != null && !dialog.getDialog().findViewById(R.id.progress).isShown();
        });
        RecyclerView languages = dialog.getDialog().findViewById(R.id.rv_wrapper);
        // After Spanish was stored as the only kept language, the first row must be unpicked and
        // the second picked.
        assertFalse(languages.getChildAt(0).findViewById(R.id.text).isSelected());
        assertTrue(languages.getChildAt(1).findViewById(R.id.text).isSelected());
    }

    /** The show screen (nothing in the app starts it) plays the server's online anchors with a video, a window each. */
    @Test
    public void theShowScreenShowsTheServersAnchorsWithAVideo() throws Exception {
        byte[] video;
        // The raw clip is read whole into memory and then served as the video of the two anchors
        // below.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.video_coinstore)) {
            video = in.readAllBytes();
        }
        api.state().setAnchorVideo("anchor1@localhost", video);
        api.state().setAnchorVideo("anchor2@localhost", video);
        HomeActivity home = launchHome();
        // Built directly from an intent that carries the source extra set to home.
        Intent intent = new Intent(home, ShowActivity.class).putExtra("source", "home");
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        app.media2.ShowFragment page = (app.media2.ShowFragment)
                show.getSupportFragmentManager().findFragmentByTag(app.media2.ShowFragment.class.getName());
        assertNotNull("no show page", page);
        View windows = page.binding.windowsView;
        // each window names its anchor while her video plays (here a one-second clip, after which the window asks for
        // the next, so the two may show at different moments); the windows are looked at after each task of the main
        // looper, as a clip may end and the next be asked for within one idle of it
        java.util.Set<String> seen = new java.util.HashSet<>();
        // Wall-clock limit of 20 seconds; when it runs out, the assertion fails and its message
        // lists the names seen so far.
        long end = System.currentTimeMillis() + 20_000;
        while (seen.size() < 2) {
            assertTrue("timed out waiting for the anchors in the windows, seen " + seen, System.currentTimeMillis() < end);
            // When nothing is due, a 5 ms sleep lets other threads post work. Otherwise exactly
            // one task runs, so the windows are checked between single tasks instead of only after
            // a whole idle.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            layOut(windows);
            // The two names looked for are those of the anchors given a video; the next test also
            // finds Lena once anchor1's video plays.
            for (String name : new String[] {"Lena", "Maya"}) {
                if (shows(windows, name)) seen.add(name);
            }
        }
        // the two others, Sofia offline and Aiko without a video, are not shown
        assertTrue(find(windows, "Sofia") == null && find(windows, "Aiko") == null);
    }

    /** The show screen's windows hand their caller the four windows' places and the frames of the videos playing. */
    @Test
    public void theShowWindowsGiveTheirPlacesAndFrames() throws Exception {
        byte[] video;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.video_coinstore)) {
            video = in.readAllBytes();
        }
        // Only anchor1 gets a video in this test, and the snapshot below is expected to name her.
        api.state().setAnchorVideo("anchor1@localhost", video);
        HomeActivity home = launchHome();
        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, new Intent(home, ShowActivity.class)).setup().get();
        com.fenrotor.video.live.chat.module.show.view.WindowsView windows = ((app.media2.ShowFragment)
                show.getSupportFragmentManager().findFragmentByTag(app.media2.ShowFragment.class.getName())).binding.windowsView;
        SignedInStandIn.await("the anchor in a window", () -> {
            idle();
            layOut(windows);
            return shows(windows, "Lena");
        });
        List<List<android.graphics.Rect>> places = new ArrayList<>();
        // The rectangles arrive through a callback, and the looper is idled so that any posted
        // delivery has run before the list is read.
        windows.retrieveActiveWindowRect(places::add);
        idle();
        // Exactly one callback is expected, carrying four rectangles, one per window. The first
        // must have a non-zero width and height after the 1080 by 1920 layout.
        assertEquals(1, places.size());
        assertEquals(4, places.get(0).size());
        assertTrue(places.get(0).get(0).width() > 0 && places.get(0).get(0).height() > 0);
        // in review mode the windows' stored covers stand in for the frames
        app.prefs.AppPreferences.getInstance().putBoolean2("is_sight", true);
        List<List<String>> jids = new ArrayList<>();
        // The flag is switched back off in finally, so it does not stay set in the shared
        // preferences for later tests.
        try {
            windows.snapshot((ids, frames) -> {
                jids.add(ids);
                // Every JID must come with a frame: the two lists are the same length and no frame
                // is null.
                assertTrue(frames.size() == ids.size() && !frames.contains(null));
            });
        } finally {
            app.prefs.AppPreferences.getInstance().putBoolean2("is_sight", false);
        }
        assertEquals(1, jids.size());
        // The JID list is used as the failure message, so a failed check shows which JIDs came
        // back.
        assertTrue(jids.get(0).toString(), jids.get(0).contains("anchor1@localhost"));
    }

    /** A web link in a text from another user opens in the app's web screen with its title. */
    @Test
    public void aWebLinkInATextOpensTheWebScreen() throws Exception {
        // The user signs in to XMPP, and a second connection as anchor1 sends him a chat message
        // before home starts, so the conversation already exists when the list loads.
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        // The link is on the API server's own base URL, so the test can compare it exactly with
        // the URL the web view last loaded.
        String url = api.baseUrl() + "/payment_history";
        Message notice = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
        notice.setBody("Your weekly bonus is here");
        // The extras element carries the title, text and link data. Later the chat row is expected
        // to show message-title and text, and a tap is expected to open web-url under the title
        // web-title.
        notice.addExtension(StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                .addElement("type", "0").addElement("text", "Your weekly bonus is here")
                .addElement("message-title", "Weekly bonus").addElement("web-url", url)
                .addElement("web-title", "Bonus").build());
        peer.sendStanza(notice);

        HomeActivity home = launchHome();
        VipConversationListFragment list = messages(home);
        SignedInStandIn.await("the conversation", () -> list.getAdapter().getItemCount() > 0);
        RecyclerView rows = list.binding.recyclerView;
        layOut(rows);
        ((app.databinding.ProfileHeaderBinding3) ((itembinder.BindingViewHolder<?>) rows.findViewHolderForAdapterPosition(0)).binding)
                .layout.performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(YooMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        YooMessageChatActivity thread = Robolectric.buildActivity(YooMessageChatActivity.class, chat).setup().get();
        RecyclerView messages = thread.findViewById(R.id.recycle_view);
        // A one-element array lets the await lambda store the binding it finds, because a lambda
        // may only capture effectively final locals.
        app.databinding.TranslatedMessageBinding[] text = new app.databinding.TranslatedMessageBinding[1];
        SignedInStandIn.await("the text in the chat", () -> {
            layOut(messages);
            // Scans the rows now laid out; if several are TranslatedMessageBinding rows, the last
            // one in child order is the one kept.
            for (int i = 0; i < messages.getChildCount(); i++) {
                Object row = ((itembinder.BindingViewHolder<?>) messages.getChildViewHolder(messages.getChildAt(i))).binding;
                if (row instanceof app.databinding.TranslatedMessageBinding) {
                    text[0] = (app.databinding.TranslatedMessageBinding) row;
                }
            }
            return text[0] != null;
        });
        assertEquals("Weekly bonus", text[0].receiverTitle.getText().toString());
        assertEquals("Your weekly bonus is here", text[0].receiverTextEx.getText().toString());
        // Clicking the message's extended part is what should open the link.
        text[0].extendedLayout.performClick();

        Intent web = shadowOf(thread).getNextStartedActivity();
        assertNotNull("the link opened nothing", web);
        assertEquals(YooWebContainerActivity.class.getName(), web.getComponent().getClassName());
        YooWebContainerActivity page = Robolectric.buildActivity(YooWebContainerActivity.class, web).setup().get();
        idle();
        assertEquals("Bonus", page.binding.toolbar.tvSubtitle.getText().toString());
        // The web view's shadow records the last URL loaded into it, which must be the exact link
        // from the message.
        assertEquals(url, shadowOf(page.webFragment.getWebView()).getLastLoadedUrl());
    }

    /** A paying user's customer service entry opens the React page when the server names its question page. */
    @Test
    public void customerServiceOpensTheReactPageAndItsNativeController() throws Exception {
        // The server names the question page, and buyCoins makes the user a paying one. Both are
        // set before home is launched.
        api.state().offerCustomerServiceQuestionPage(true);
        buyCoins();
        SignedInStandIn.signInXmpp();
        HomeActivity home = launchHome();
        VipConversationListFragment list = messages(home);
        tapCustomerService(list);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the entry opened nothing", next);
        assertEquals(RNActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PAGE_CUSTOMER_SERVICE_OPTIMIZATION", next.getStringExtra("index"));

        RNActivity page = Robolectric.buildActivity(RNActivity.class, next).setup().get();
        // The page name must arrive twice: as the index extra and as the page_id in the delegate's
        // launch options.
        assertEquals("PAGE_CUSTOMER_SERVICE_OPTIMIZATION", ((RNActivity.LaunchDelegate) page.getReactActivityDelegate()).getLaunchOptions().getString("page_id"));
        RNControllerModule controller = null;
        // The controller is picked out of the host's native modules by the name it reports; if
        // several matched, the last one would be kept.
        for (NativeModule module : YooApp.instance.reactNativeHost.getInstanceManager().getNativeModules()) {
            if ("NativeController".equals(module.getName())) {
                controller = (RNControllerModule) module;
            }
        }
        assertNotNull("no NativeController module", controller);
        List<Object> answers = new ArrayList<>();
        // Each method answers through a callback whose first argument is collected. await covers
        // an answer that arrives later from another thread.
        controller.getChannel(args -> answers.add(args[0]));
        controller.getHx5AndJid(args -> answers.add(args[0]));
        SignedInStandIn.await("the payment token", () -> answers.size() == 2);
        // The first answer is the channel; the second is a map holding the current JID and a
        // non-empty token.
        assertEquals("B1", answers.get(0));
        com.facebook.react.bridge.ReadableMap token = (com.facebook.react.bridge.ReadableMap) answers.get(1);
        assertEquals(SessionManager.getCurrentJid(), token.getString("jid"));
        assertTrue(!token.getString("token").isEmpty());
        // finishPage must finish the RNActivity that hosts the React page.
        controller.finishPage();
        assertTrue(page.isFinishing());
    }

    /** Without the question page the paying user's customer service entry opens the support chat, not the React page. */
    @Test
    public void customerServiceWithoutTheQuestionPageOpensTheSupportChat() throws Exception {
        buyCoins();
        SignedInStandIn.signInXmpp();
        HomeActivity home = launchHome();
        VipConversationListFragment list = messages(home);
        // Reading the count before the tap lets the test require exactly one new conversation
        // request, whatever earlier tests left in the count.
        int asked = net.garrimex.init.GarriMexSupport.getConversationRequests();
        tapCustomerService(list);
        // No activity is started: the entry goes to the support library instead of the React page.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(asked + 1, net.garrimex.init.GarriMexSupport.getConversationRequests());
        assertEquals("message", net.garrimex.init.GarriMexSupport.getCustomData().get("event"));
    }

    /** A second notification tap reaching the running home hands that notification's user to the support chat. */
    @Test
    public void aNotificationTapOnTheRunningHomeReachesTheSupportChat() {
        // Home is built once, and newIntent then hands a second intent to the same running
        // activity, as a tap on a notification would.
        org.robolectric.android.controller.ActivityController<HomeActivity> running =
                Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        running.newIntent(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("elva", "yes").putExtra("uid", "tapped42@example.com"));
        idle();
        assertEquals("tapped42", net.garrimex.init.GarriMexSupport.getUserId());
        assertEquals("system_notification", net.garrimex.init.GarriMexSupport.getUserTags());
    }

    /** A web screen started without a link has nothing to show and closes at once. */
    @Test
    public void theWebScreenWithoutALinkCloses() {
        // The bundle holds no EXTRA_URL, so the screen is expected to finish during setup without
        // ever creating its web fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YooWebContainerActivity.class)
                .putExtra("extra_bundle", new android.os.Bundle());
        YooWebContainerActivity page = Robolectric.buildActivity(YooWebContainerActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
        assertNull(page.webFragment);
    }

    /** Back on a web page with no history of its own leaves the web screen, no empty screen left behind. */
    @Test
    public void backOnTheWebScreenLeavesIt() {
        android.os.Bundle page = new android.os.Bundle();
        page.putString("EXTRA_URL", "https://example.com/bonus");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YooWebContainerActivity.class)
                .putExtra("extra_bundle", page);
        YooWebContainerActivity screen = Robolectric.buildActivity(YooWebContainerActivity.class, intent).setup().get();
        idle();
        // A real press of the back key sends both a key-down and a key-up event, so both are
        // dispatched.
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(screen.isFinishing());
    }

    /** Taps the customer service entry once the conversation list holds it. */
    private static void tapCustomerService(VipConversationListFragment list) throws InterruptedException {
        // alias returns -1 until the ContactAlias item is in the adapter, so this waits for that
        // item to arrive.
        SignedInStandIn.await("the customer service entry", () -> alias(list) >= 0);
        RecyclerView rows = list.binding.recyclerView;
        layOut(rows);
        app.databinding.FrameTextBinding3 row = (app.databinding.FrameTextBinding3)
                ((itembinder.BindingViewHolder<?>) rows.findViewHolderForAdapterPosition(alias(list))).binding;
        // the row says what it is (its name view)
        assertTrue(row.subtitleView.isShown() && row.subtitleView.getText().length() > 0);
        row.container.performClick();
    }

    /**
     * Builds home with no intent, then runs 100 ms of main-looper tasks so that the work posted
     * during start is done before the test reads the screen.
     */
    private static HomeActivity launchHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The messages tab, tapped in the bottom bar, and its conversation list. */
    private static VipConversationListFragment messages(HomeActivity home) throws InterruptedException {
        // The tab is selected by clicking its view in the bar, inside the bar's first child, which
        // holds one view per tab.
        int index = TabRegistry.findMessageTabIndex();
        ((ViewGroup) home.binding.homeBar.getChildAt(0)).getChildAt(index).performClick();
        idle();
        MessagesFragment tab = (MessagesFragment) TabRegistry.allTabs.get(index).fragment;
        // tab.binding stays null until the fragment's view exists, so it is checked before the
        // pager is read.
        SignedInStandIn.await("the conversation list", () -> tab.binding != null
                && tab.binding.messagesPager.getCurrentFragment() instanceof VipConversationListFragment);
        return (VipConversationListFragment) tab.binding.messagesPager.getCurrentFragment();
    }

    /** The row of the customer service entry in the conversation list, or -1. */
    private static int alias(VipConversationListFragment list) {
        // Returns the position of the first ContactAlias item; for example, the items
        // [conversation, alias] give 1, and a list with no alias gives -1.
        List<?> items = list.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof app.model.contact.ContactAlias) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Orders coins_100 over the BROWSER channel, has the server mark the order paid (false would
     * mean it did not know the order), verifies the payment, and stores the returned account info
     * in the session so the app sees the new balance.
     */
    private void buyCoins() throws Exception {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", "coins_100").put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().updateAccountInfo(paid.accountInfo);
    }

    /**
     * Runs only 100 ms of looper time; callers waiting on other threads repeat it inside await.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Forces a measure and a layout at 1080 by 1920, so a RecyclerView binds the rows that fit and
     * the text searches can find them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The first text view under the view that starts with the text, or null. */
    private static View find(View view, String text) {
        // Searches depth-first with children in order and matches by prefix, so find(list, "Mia")
        // also returns a view showing "Mia B".
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A view counts as shown only if it is found and isShown holds, and isShown needs the view and
     * every ancestor to be visible.
     */
    private static boolean shows(View view, String text) {
        View found = find(view, text);
        return found != null && found.isShown();
    }
}
