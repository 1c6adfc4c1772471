package com.fenrotor.video.live.chat.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.friends.monitor.recommend.YooRecommendListActivity;
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivityTest;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import com.fenrotor.video.live.chat.module.messages.YooMessagesViewPager;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.account2.SessionManager;
import app.resource.Resource;
import app.chat.unlock.AddFriendReminderDialog;
import app.recommend.FriendRecommendDialog;
import app.config.ChatDaoHelper;
import co.weldania.xmpp.iq.FriendsMessageElement;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import friends.FriendsJidLoader;
import friends.FriendsJidMapper;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** Friends on the messages tab: a peer's request is listed, accepted, and the peer is among the friends (a tap opens the chat) and told; the chat footer asks the peer. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;

    /** The home screen's stand-in host: a screen of the app's base holding the tab fragment. */
    public static class Host extends BaseVideoChatActivity<ViewDataBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.activity_card_match_success;
        }

        @Override
        public void init() {
        }
    }

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;
    private ActivityController<Host> controller;

    @Before
    public void setUp() throws Exception {
        xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        // the app's domain is served on this run's port (the default one may be busy)
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (peer != null) {
            peer.disconnect();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /** An empty page of friend jids is the last one: it leaves no cursor, so the paging stops. */
    @Test
    public void anEmptyPageOfFriendJidsEndsThePaging() {
        FriendsJidLoader loader = FriendsJidLoader.getInstance();
        // the cursor of the page before, full to the last friend
        loader.nextPageJid = "anchor4@" + XmppStandInServer.DEFAULT_DOMAIN;
        new FriendsJidMapper(loader, new ArrayList<>()).apply(new VeegoProto.GetFriendsJidListResponse());
        assertEquals("", loader.nextPageJid);
    }

    /** A load of the friend jids that cancels one still paging starts from the first page: no friend is missing. */
    @Test
    public void aNewLoadOfTheFriendJidsStartsFromTheFirstPage() throws Exception {
        String me = SessionManager.Companion.getCurrentJid();
        String first = "anchor5@" + XmppStandInServer.DEFAULT_DOMAIN;
        String second = "anchor6@" + XmppStandInServer.DEFAULT_DOMAIN;
        for (String friend : new String[] {first, second}) {
            assertTrue(api.state().askFriend(friend, me));
            assertTrue(api.state().askFriend(me, friend));
        }
        FriendsJidLoader loader = FriendsJidLoader.getInstance();
        loader.setValue(null);
        // the load it cancels had its first page, up to the first friend
        loader.nextPageJid = first;
        loader.load();
        SignedInStandIn.await("the friends' jids", () -> loader.getValue() != null);

        assertEquals(Resource.Status.SUCCESS, loader.getValue().status);
        assertTrue(String.valueOf(loader.getValue().data), loader.getValue().data.contains(first));
        assertTrue(loader.getValue().data.contains(second));
    }

    @Test
    public void aPeersRequestIsListedAcceptedAndThePeerIsTold() throws Exception {
        StanzaCollector told = peer.createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        String me = SessionManager.Companion.getCurrentJid();
        // the peer's app asks the server; the server pushes the request to the user
        assertTrue(api.state().askFriend(PEER, me));
        SignedInStandIn.await("the request in the peer's thread", () -> ChatDaoHelper.fetchThreadByEntityId(PEER) != null);
        // a second peer's request: its card shows beside the first one
        assertTrue(api.state().askFriend("anchor2@" + XmppStandInServer.DEFAULT_DOMAIN, me));

        View page = openFriendsPage();
        SignedInStandIn.await("both requests listed", () -> find(page, R.id.name, "Lena") != null && find(page, R.id.name, "Maya") != null);

        tap(((View) find(page, R.id.name, "Lena").getParent()).findViewById(R.id.accept_btn));
        Message notice = told.nextResult(10000);
        assertNotNull("the peer was not told", notice);
        FriendsMessageElement item = notice.getExtension(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE);
        assertEquals(me, item.getJid());
        assertEquals("accept", item.getResponse());
        // the friends come below the requests: scroll down to them
        RecyclerView friends = page.findViewById(R.id.rv_wrapper);
        SignedInStandIn.await("the peer among the friends", () -> {
            friends.scrollToPosition(friends.getAdapter().getItemCount() - 1);
            return find(page, R.id.tv_nickname, "Lena") != null;
        });
        // a tap on the friend opens the chat with the peer
        View row = find(page, R.id.tv_nickname, "Lena");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent chat = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(YooMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(PEER, chat.getStringExtra("TARGET_JID"));
    }

    /**
     * In the chat with the peer the footer's add-friend button shows the request's price (the server's) and, confirmed,
     * sends the paid request: the server charges it and makes them friends, and the peer is told.
     */
    @Test
    public void theChatFootersAddFriendAsksThePeer() throws Exception {
        // a peer no other test befriends (the app keeps its friends' jids for the process)
        String other = "anchor2@" + XmppStandInServer.DEFAULT_DOMAIN;
        XMPPTCPConnection otherPeer = SignedInStandIn.peer("anchor2", xmpp.getPort());
        StanzaCollector asked = otherPeer.createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        String me = SessionManager.Companion.getCurrentJid();
        buyCoins("coins_100");
        // home's start asks the server for its main info and prices
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the prices", () -> SessionManager.getInstance().getPriceConfig() != null);

        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, other, "detail", "detail");
        YooMessageChatActivity chat = Robolectric.buildActivity(YooMessageChatActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        SignedInStandIn.await("the add-friend button", () -> {
            View button = chat.findViewById(R.id.cl_add_friend);
            return button != null && button.isShown();
        });
        chat.findViewById(R.id.cl_add_friend).performClick();
        ShadowLooper.idleMainLooper();
        AddFriendReminderDialog prompt = (AddFriendReminderDialog) chat.getSupportFragmentManager()
                .findFragmentByTag("AddFriendReminderFragment");
        assertNotNull("no price prompt", prompt);
        assertTrue(prompt.getBinding().infoText.getText().toString().contains(" 30"));
        prompt.getBinding().subText.performClick();

        Message request = asked.nextResult(10000);
        assertNotNull("the peer was not told", request);
        FriendsMessageElement item = request.getExtension(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE);
        assertEquals(me, item.getJid());
        assertEquals("accept", item.getResponse());
        // the server's answer made them friends: the app and the server agree
        SignedInStandIn.await("her as the app's friend", () -> com.fenrotor.video.live.chat.utility.UIHelper.isFriend(other));
        assertTrue(ApiProvider.INSTANCE.friendRelativeSyncRequest(other).timeout(20, TimeUnit.SECONDS).blockingFirst().isFriend);
        assertEquals(70, ApiProvider.INSTANCE.requestAccountService(RequestParams.create())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo[0].userAccount.gemsBalance);
        otherPeer.disconnect();
    }

    /** With fewer coins than the request's price the confirmed request opens the coin store; the peer is not asked. */
    @Test
    public void tooFewCoinsForTheRequestOpenTheCoinStore() throws Exception {
        String other = "anchor3@" + XmppStandInServer.DEFAULT_DOMAIN;
        XMPPTCPConnection otherPeer = SignedInStandIn.peer("anchor3", xmpp.getPort());
        StanzaCollector asked = otherPeer.createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        SessionManager.getInstance().updateAccountInfo(ApiProvider.INSTANCE.requestAccountService(RequestParams.create())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo[0]);
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the prices", () -> SessionManager.getInstance().getPriceConfig() != null);

        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, other, "detail", "detail");
        YooMessageChatActivity chat = Robolectric.buildActivity(YooMessageChatActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        SignedInStandIn.await("the add-friend button", () -> {
            View button = chat.findViewById(R.id.cl_add_friend);
            return button != null && button.isShown();
        });
        chat.findViewById(R.id.cl_add_friend).performClick();
        ShadowLooper.idleMainLooper();
        ((AddFriendReminderDialog) chat.getSupportFragmentManager().findFragmentByTag("AddFriendReminderFragment"))
                .getBinding().subText.performClick();
        ShadowLooper.idleMainLooper();

        assertNotNull("no coin store", chat.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment"));
        assertEquals(null, asked.nextResult(2000));
        otherPeer.disconnect();
    }

    /** Coins bought through an order the server stand-in marks paid; the account the app keeps follows. */
    private void buyCoins(String sku) {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", sku).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().updateAccountInfo(paid.accountInfo);
    }

    /**
     * With no friends and no requests the page shows its empty view; the requests row hides its list. The empty view's
     * button lists the server's recommended anchors; adding them asks each through the server.
     */
    @Test
    public void noFriendsAndNoRequestsShowTheEmptyView() throws Exception {
        View page = openFriendsPage();
        SignedInStandIn.await("the empty view", () -> page.findViewById(R.id.view_empty).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.orv).getVisibility());

        buyCoins("coins_500");
        StanzaCollector asked = peer.createStanzaCollector(new StanzaExtensionFilter(
                FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE));
        // the friends page's own empty view, added below the list's
        ViewGroup empty = page.findViewById(R.id.view_empty);
        tap(empty.getChildAt(empty.getChildCount() - 1).findViewById(R.id.tv_empty));
        Intent shown = YooMaintenanceDialogActivityTest.awaitStarted(YooRecommendListActivity.class);
        YooRecommendListActivity list = Robolectric.buildActivity(YooRecommendListActivity.class, shown).setup().get();
        ShadowLooper.idleMainLooper();
        FriendRecommendDialog dialog = (FriendRecommendDialog) list.getSupportFragmentManager()
                .findFragmentByTag(FriendRecommendDialog.class.getSimpleName());
        RecyclerView anchors = dialog.requireDialog().findViewById(R.id.recycle_view);
        SignedInStandIn.await("the anchors", () -> anchors.getAdapter() != null && anchors.getAdapter().getItemCount() > 0);
        assertEquals(PEER, ((VCProto.AnchorInfo) ((MultiTypeAdapter) anchors.getAdapter()).getItems().get(0)).jid);

        dialog.requireDialog().findViewById(R.id.action).performClick();
        Message request = asked.nextResult(10000);
        assertNotNull("the anchor was not asked", request);
        // the app's friend request makes them friends at the server (status 1), which tells her so
        assertEquals("accept", ((FriendsMessageElement) request.getExtension(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE)).getResponse());
    }

    /**
     * The friends list (the app's refresh list) scrolled to its end shows its footer while the next page loads; a
     * failed page hides it and keeps the list, the next scroll loads the page; after the last page it loads no more.
     */
    @Test
    public void theFriendsListLoadsItsNextPageUnderItsFooter() throws Exception {
        View page = openFriendsPage();
        RecyclerView rv = page.findViewById(R.id.rv_wrapper);
        OneRecyclerView<?, ?> list = pullTheFirstPageOf21Friends(page);
        View footer = list.getAdapter().footerHolder.itemView;
        // the footer as the list leaves it when a scroll ends (looked at once the list's own listener, which
        // RecyclerView calls after this one, has run)
        List<Boolean> footerShown = new ArrayList<>();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView r, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    r.post(() -> footerShown.add(footer.getVisibility() == View.VISIBLE));
                }
            }
        });

        api.state().failWithHttpStatus("friend_list", 500);
        scrollToTheEnd(rv);
        assertEquals(Boolean.TRUE, footerShown.get(footerShown.size() - 1));
        SignedInStandIn.await("the failed page's footer gone", () -> footer.getVisibility() == View.GONE);
        assertEquals(20, list.getAdapter().items.size());

        api.state().failWithHttpStatus("friend_list", 0);
        scrollToTheEnd(rv);
        assertEquals(Boolean.TRUE, footerShown.get(footerShown.size() - 1));
        SignedInStandIn.await("the second page", () -> list.getAdapter().items.size() == 21);
        assertEquals(View.GONE, footer.getVisibility());

        scrollToTheEnd(rv);
        assertEquals(Boolean.FALSE, footerShown.get(footerShown.size() - 1));
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(21, list.getAdapter().items.size());
    }

    /** The friends list's next page, under the list's friend request header, is told to the list as rows after the first page's. */
    @Test
    public void theFriendsListsNextPageIsInsertedAfterTheFirstPagesRows() throws Exception {
        View page = openFriendsPage();
        RecyclerView rv = page.findViewById(R.id.rv_wrapper);
        OneRecyclerView<?, ?> list = pullTheFirstPageOf21Friends(page);
        assertEquals(1, list.getAdapter().headers.size());
        List<String> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        scrollToTheEnd(rv);
        SignedInStandIn.await("the second page", () -> list.getAdapter().items.size() == 21);
        // row 0 is the header, rows 1 to 20 the first page: the 21st friend is row 21
        assertEquals("[21+1]", inserted.toString());
        String last = ((app.model.contact.CardContact) list.getAdapter().items.get(20)).card.vcard.nickName;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull("the row does not show " + last, find(rv.findViewHolderForAdapterPosition(21).itemView, R.id.tv_nickname, last));
    }

    /** A pull on the friends list after its first page (which has a next page) loads the first page again. */
    @Test
    public void aPullReloadsTheFriendsListsFirstPage() throws Exception {
        OneRecyclerView<?, ?> list = pullTheFirstPageOf21Friends(openFriendsPage());
        assertFalse(list.getSmartRefreshLayout().isRefreshing());

        // a second pull: the first page again, in place of the rows shown
        assertTrue(list.getSmartRefreshLayout().autoRefresh());
        SignedInStandIn.await("the second pull's page", () -> !list.getSmartRefreshLayout().isRefreshing() || list.getAdapter().items.size() != 20);
        assertEquals(20, list.getAdapter().items.size());
    }

    /** The friends page's list, empty at first; the user gets 21 friends and a pull shows the first page of 20. */
    private OneRecyclerView<?, ?> pullTheFirstPageOf21Friends(View page) throws Exception {
        android.view.ViewParent parent = page.findViewById(R.id.rv_wrapper).getParent();
        while (!(parent instanceof OneRecyclerView)) {
            parent = parent.getParent();
        }
        OneRecyclerView<?, ?> list = (OneRecyclerView<?, ?>) parent;
        SignedInStandIn.await("the empty list", () -> page.findViewById(R.id.view_empty).isShown());
        String me = SessionManager.Companion.getCurrentJid();
        for (int i = 1; i <= 21; i++) {
            String jid = "friend" + i + "@" + XmppStandInServer.DEFAULT_DOMAIN;
            api.state().addAnchor(jid, "Friend " + i, "en");
            assertTrue(api.state().askFriend(jid, me));
            assertEquals(1, ApiProvider.handleFriendRequest(RequestParams.create().put("targetJid", jid).put("accept", true))
                    .timeout(20, TimeUnit.SECONDS).blockingFirst().status);
        }
        // a pull refreshes the list: the first page of the user's 21 friends
        assertTrue(list.getSmartRefreshLayout().autoRefresh());
        SignedInStandIn.await("the first page", () -> list.getAdapter().items.size() == 20);
        return list;
    }

    /** Scrolls the list from its top to its last row; the scroll settles there. */
    private static void scrollToTheEnd(RecyclerView recycler) {
        recycler.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        recycler.smoothScrollToPosition(recycler.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** The messages tab on the home screen's stand-in host, turned to its friends page. */
    private View openFriendsPage() throws InterruptedException {
        controller = Robolectric.buildActivity(Host.class).setup();
        MessagesFragment tab = new MessagesFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        YooMessagesViewPager pager = tab.binding.messagesPager;
        pager.setCurrentItem(1);
        SignedInStandIn.await("the friends page", () -> pager.getCurrentFragment().getView() != null);
        return pager.getCurrentFragment().getView();
    }

    /**
     * A finger's tap on the control: it shows at a size, and the touch at its centre, given to its window, goes to it
     * unless a view over it takes the touch.
     */
    public static void tap(View control) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("the control is not shown", control.isShown());
        assertTrue("the control is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        tap(control, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f);
    }

    /** A finger's tap at (x, y) of the window that shows view, given to that window. */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shown text view with the id whose text starts with the given one, or null. */
    static TextView find(View view, int id, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
