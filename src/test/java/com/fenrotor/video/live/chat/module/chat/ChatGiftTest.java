package com.fenrotor.video.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import app.account2.SessionManager;
import app.chain.popup.MessagePopup;
import app.chat.adapter.MessageAdapter;
import app.chat.message.ChatMessage;
import app.config.ChatDaoHelper;
import app.databinding.PhotoItemBinding2;
import app.databinding.SendStatusBinding2;
import app.gift.prefab.PrefabManager;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.fenrotor.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/**
 * Chat extras in the chat screen: a gift from the footer's gift strip, a sticker from the sticker panel, a paid picture
 * from the peer unlocked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;
    private static final String NS = "http://chat-sdk.co/message";

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
    }

    @After
    public void tearDown() {
        if (peer != null) {
            peer.disconnect();
        }
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /**
     * With coins bought, a gift tapped in the strip is charged by the server, shown, and reaches the peer; my rows of it
     * and of a second gift show each its gift's picture; a tap on its row, and on the row of hers, plays the gift, a long
     * press on each offers the row's popup (Delete).
     * At the start command's screen: on the default one the open strip's padding (336 px) is more than the list's height
     * (210 px).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void giftFromTheStripIsChargedShownAndReachesThePeer() throws Exception {
        // the gifts' pictures are copied to this case's files anew (the app copies them once a process)
        PrefabManager.initialized = false;
        buyCoins("coins_500");
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        // her gift, come before the chat is opened (one that comes while it is open is played over it at once)
        Message hers = new Message(JidCreate.from(SessionManager.Companion.getUserJid()), Message.Type.chat);
        hers.setStanzaId("her-gift");
        hers.setBody("gift");
        hers.addExtension(StandardExtensionElement.builder("extras", NS).addElement("type", "13")
                .addElement("gift-id", "g_1001000002").build());
        peer.sendStanza(hers);
        SignedInStandIn.await("her gift stored", () -> !stored(PEER).isEmpty() && "her-gift".equals(last(stored(PEER)).getEntityID()));
        YooMessageChatActivity activity = openChat();

        MessageGiftsView strip = find(activity.getWindow().getDecorView(), MessageGiftsView.class);
        int kept = stored(PEER).size();
        activity.findViewById(R.id.gift_click_block).performClick();
        SignedInStandIn.await("the 13 gifts", () -> titles(strip).size() == 13);
        click(withText(strip, "Star"));

        SignedInStandIn.await("the gift stored", () -> stored(PEER).size() == kept + 1);
        co.weldania.core.dao.Message gift = stored(PEER).get(kept);
        assertEquals(13, gift.getType().intValue());
        assertEquals("g_1001000002", gift.valueForKey("gift-id"));
        Message received = inbox.nextResult(10000);
        assertNotNull("the peer received nothing", received);
        StandardExtensionElement extras = received.getExtension("extras", NS);
        assertEquals("13", extras.getFirstElement("type").getText());
        assertEquals("g_1001000002", extras.getFirstElement("gift-id").getText());
        // the server charged the gift's price, and the balance shown follows it
        SignedInStandIn.await("the balance charged", () -> SessionManager.getInstance().getCoinBalance() == 490);
        assertEquals(490, accountOnServer().userAccount.gemsBalance);
        View list = activity.findViewById(R.id.recycle_view);
        SignedInStandIn.await("the gift in the list", () -> list.findViewById(R.id.gift_bg) != null
                && list.findViewById(R.id.gift_bg).isShown());
        // a second gift; each of my two rows shows its own gift's picture (the gift's file), not the placeholder
        click(withText(strip, "Love"));
        SignedInStandIn.await("the second gift stored", () -> stored(PEER).size() == kept + 2);
        for (String[] sent : new String[][] {{gift.getEntityID(), "Star"}, {stored(PEER).get(kept + 1).getEntityID(), "Love"}}) {
            ImageView icon = ((SendStatusBinding2) DataBindingUtil.getBinding(row((RecyclerView) list, sent[0]))).statusIcon;
            SignedInStandIn.await("the " + sent[1] + " picture in my " + sent[1] + " row", () -> showsGift(icon, sent[1]));
        }

        // a tap on the gift's picture in my row and in hers (the bubble under it takes it) plays that gift over the
        // chat; a long press on each offers the row's popup, with Delete
        ImageView played = activity.findViewById(R.id.webp_anim_view);
        assertNull(played.getDrawable());
        SignedInStandIn.await("the gift's picture copied", () -> new java.io.File(PrefabManager.resolveFilePath("Star.webp")).exists());
        FriendsTest.tap(((SendStatusBinding2) DataBindingUtil.getBinding(row((RecyclerView) list, gift.getEntityID()))).statusIcon);
        SignedInStandIn.await("my gift played", () -> played.getDrawable() != null);
        Drawable mine = played.getDrawable();
        assertTrue(mine.getIntrinsicWidth() > 0 && mine.getIntrinsicHeight() > 0);
        FriendsTest.tap(((PhotoItemBinding2) DataBindingUtil.getBinding(row((RecyclerView) list, "her-gift"))).timeButton);
        SignedInStandIn.await("her gift played", () -> played.getDrawable() != mine);
        assertTrue(played.getDrawable().getIntrinsicWidth() > 0 && played.getDrawable().getIntrinsicHeight() > 0);
        ChatSendTest.longPress(((SendStatusBinding2) DataBindingUtil.getBinding(row((RecyclerView) list, gift.getEntityID()))).statusIcon);
        offers(R.id.btn_delete);
        ChatSendTest.longPress(((PhotoItemBinding2) DataBindingUtil.getBinding(row((RecyclerView) list, "her-gift"))).timeButton);
        offers(R.id.btn_delete);
    }

    /** The row's popup is shown with the buttons; it is closed again. */
    static void offers(int... buttons) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", popup instanceof MessagePopup && popup.isShowing());
        ShadowLooper.idleMainLooper();
        for (int button : buttons) {
            View shown = popup.getContentView().findViewById(button);
            assertTrue("a popup button is not shown", shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        popup.dismiss();
    }

    /** Without coins a tapped gift sends nothing: the coin store opens instead. */
    @Test
    public void giftWithTooFewCoinsOpensTheCoinStore() throws Exception {
        YooMessageChatActivity activity = openChat();
        MessageGiftsView strip = find(activity.getWindow().getDecorView(), MessageGiftsView.class);
        int kept = stored(PEER).size();
        activity.findViewById(R.id.gift_click_block).performClick();
        SignedInStandIn.await("the gifts", () -> titles(strip).size() == 13);
        click(withText(strip, "Castle"));
        SignedInStandIn.await("the coin store", () -> activity.getSupportFragmentManager()
                .findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
        assertEquals(kept, stored(PEER).size());
    }

    /** A VIP-only gift tapped by a user who is not VIP sends nothing: the VIP-gift prompt opens, its button closes it. */
    @Test
    public void vipGiftForAUserNotVipOpensTheVipPrompt() throws Exception {
        buyCoins("coins_500");
        api.state().sellVipGift("g_vip_crown", "Crown", 100);
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the VIP gift on sale", () -> SessionManager.getInstance().getMainInfo() != null
                && SessionManager.getInstance().getMainInfo().propCategories[0].vpbProps.length == 14);
        YooMessageChatActivity activity = openChat();
        MessageGiftsView strip = find(activity.getWindow().getDecorView(), MessageGiftsView.class);
        int kept = stored(PEER).size();
        activity.findViewById(R.id.gift_click_block).performClick();
        SignedInStandIn.await("the VIP gift", () -> withText(strip, "Crown") != null);
        // its cell shows the VIP badge
        ImageView badge = ((View) withText(strip, "Crown").getParent()).findViewById(R.id.iv_vip);
        assertTrue("no VIP badge", badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0);
        assertTrue("the VIP badge draws nothing", badge.getDrawable() != null && !badge.getDrawable().getBounds().isEmpty());
        click(withText(strip, "Crown"));

        // the coin store opens over it
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_content) != null)
                .findFirst().orElse(null);
        assertNotNull("no VIP-gift prompt", prompt);
        prompt.findViewById(R.id.get_coins).performClick();
        assertFalse(prompt.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(kept, stored(PEER).size());
        assertEquals(500, accountOnServer().userAccount.gemsBalance);
    }

    /**
     * The server's paid sticker category stays locked: with too few coins its unlock opens the insufficient-coins
     * prompt, whose Cancel closes it and whose Get coins opens the coin store; with the coins the server sells it and the
     * page unlocks.
     */
    @Test
    public void paidStickerCategoryIsBoughtThroughTheServer() throws Exception {
        api.state().offerPaidStickers(7, 50);
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the paid stickers offered", () -> SessionManager.getInstance().getMainInfo() != null
                && SessionManager.getInstance().getMainInfo().materialCategories.length == 1);
        YooMessageChatActivity activity = openChat();
        View unlock = openStickers(activity);
        FriendsTest.tap(unlock);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertTrue("no insufficient-coins prompt", cancelled != null && cancelled.isShowing());
        assertEquals("Cancel", ((TextView) cancelled.findViewById(R.id.iv_close)).getText().toString());
        FriendsTest.tap(cancelled.findViewById(R.id.iv_close));
        assertFalse("Cancel left the prompt open", cancelled.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment"));
        // the page keeps its unlock hidden after a prompt: tried again from the chat opened anew
        YooMessageChatActivity retry = openChat();
        FriendsTest.tap(openStickers(retry));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("no second insufficient-coins prompt", prompt != cancelled && prompt.isShowing());
        assertEquals("Get coins", ((TextView) prompt.findViewById(R.id.get_coins)).getText().toString());
        FriendsTest.tap(prompt.findViewById(R.id.get_coins));
        SignedInStandIn.await("the coin store", () -> retry.getSupportFragmentManager()
                .findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
        assertFalse(prompt.isShowing());

        buyCoins("coins_100");
        YooMessageChatActivity again = openChat();
        View words = openStickers(again);
        View locked = ((View) words.getParent()).findViewById(R.id.tv_unlock);
        FriendsTest.tap(words);
        SignedInStandIn.await("the stickers unlocked", () -> !locked.isShown());
        // the page shows itself unlocked at the tap, before the server has the purchase
        SignedInStandIn.await("the server's charge of 50", () -> accountOnServer().userAccount.gemsBalance == 50);
        SignedInStandIn.await("the account's stickers", () -> SessionManager.getInstance().getAccountInfo().userAccount.purchasedEmojis.length > 0);
        assertEquals(7, SessionManager.getInstance().getAccountInfo().userAccount.purchasedEmojis[0]);
    }

    /** The chat footer's sticker panel opened on a locked category: its unlock's words. */
    private static View openStickers(YooMessageChatActivity activity) throws InterruptedException {
        EmojisView panel = find(activity.getWindow().getDecorView(), EmojisView.class);
        activity.findViewById(R.id.sticker).performClick();
        SignedInStandIn.await("the unlock button", () -> panel.findViewById(R.id.tv_unlock) != null
                && panel.findViewById(R.id.tv_unlock).isShown());
        return withText(panel, "Unlock for 50 coins");
    }

    /** The gift strip's recharge button opens the coin store. */
    @Test
    public void rechargeInTheGiftStripOpensTheCoinStore() throws Exception {
        YooMessageChatActivity activity = openChat();
        activity.findViewById(R.id.gift_click_block).performClick();
        activity.findViewById(R.id.btn_recharge).performClick();
        SignedInStandIn.await("the coin store", () -> activity.getSupportFragmentManager()
                .findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
    }

    /** A sticker tapped in the sticker panel goes out as a sticker message and reaches the peer. */
    @Test
    public void stickerFromThePanelReachesThePeer() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        EmojisView panel = find(activity.getWindow().getDecorView(), EmojisView.class);
        int kept = stored(PEER).size();
        activity.findViewById(R.id.sticker).performClick();
        SignedInStandIn.await("the stickers", () -> {
            RecyclerView grid = find(panel, RecyclerView.class);
            return grid != null && grid.getChildCount() == 8;
        });
        find(panel, RecyclerView.class).getChildAt(0).performClick();

        SignedInStandIn.await("the sticker stored", () -> stored(PEER).size() == kept + 1);
        co.weldania.core.dao.Message sticker = stored(PEER).get(kept);
        assertEquals(6, sticker.getType().intValue());
        assertEquals("file:///android_asset/message_sticker.classic.en.videochat/sticker_01.png",
                sticker.valueForKey("sticker-url"));
        Message received = inbox.nextResult(10000);
        assertNotNull("the peer received nothing", received);
        assertEquals("6", ((StandardExtensionElement) received.getExtension("extras", NS)).getFirstElement("type").getText());
    }

    /**
     * A priced picture from the peer stays locked: a tap shows the unlock prompt; with too few coins the server refuses
     * (the prompt stays for another try, nothing is charged); with the coins the unlock is charged by the server, the
     * picture opens and stays unlocked.
     */
    @Test
    public void paidPictureFromThePeerIsUnlockedThroughTheServer() throws Exception {
        YooMessageChatActivity activity = openChat();
        View unlock = openPaidPicture(activity, "paid-picture-1");
        unlock.performClick();
        SignedInStandIn.await("the unlock refused", unlock::isEnabled);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment"));
        assertEquals(0, accountOnServer().userAccount.gemsBalance);
        assertTrue("unlocked though refused", last(stored(PEER)).isNeedPay());

        buyCoins("coins_100");
        unlock.performClick();
        SignedInStandIn.await("the prompt closed", () ->
                activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment") == null);
        assertEquals(70, accountOnServer().userAccount.gemsBalance);
        // the balance shown is the one the server answers, charged once
        SignedInStandIn.await("the balance read back", () -> SessionManager.getInstance().getCoinBalance() == 70);
        assertEquals(YooDisplayPictureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // unlocked for good: stored so, and the next tap opens the picture without the prompt or a charge
        SignedInStandIn.await("the picture stored unlocked", () -> !last(stored(PEER)).isNeedPay());
        newestPicture(activity.findViewById(R.id.recycle_view)).performClick();
        SignedInStandIn.await("the picture opened again", () -> shadowOf(activity).getNextStartedActivity() != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment"));
        assertEquals(70, SessionManager.getInstance().getCoinBalance());
    }

    private static co.weldania.core.dao.Message last(List<co.weldania.core.dao.Message> messages) {
        return messages.get(messages.size() - 1);
    }

    /** The peer sends a picture priced 30; the user taps it in the list: the unlock prompt's unlock button. */
    private View openPaidPicture(YooMessageChatActivity activity, String id) throws Exception {
        String url = upload("prefabs_gift/Star.png");
        Message paid = new Message(JidCreate.from(SessionManager.Companion.getUserJid()), Message.Type.chat);
        paid.setStanzaId(id);
        paid.setBody(url);
        paid.addExtension(StandardExtensionElement.builder("extras", NS).addElement("type", "2")
                .addElement("thumbnail-url", url).addElement("pay-price", "30").build());
        peer.sendStanza(paid);

        RecyclerView list = activity.findViewById(R.id.recycle_view);
        SignedInStandIn.await("the locked picture", () -> {
            List<co.weldania.core.dao.Message> messages = stored(PEER);
            View picture = newestPicture(list);
            return !messages.isEmpty() && id.equals(last(messages).getEntityID())
                    && picture != null && picture.hasOnClickListeners();
        });
        newestPicture(list).performClick();
        SignedInStandIn.await("the unlock prompt", () ->
                activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment") != null);
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment");
        return withText(prompt.requireView(), activity.getString(R.string.unlock_message, 30));
    }

    /** A file put on the server stand-in, by its address. */
    private String upload(String asset) throws Exception {
        byte[] data;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            data = in.readAllBytes();
        }
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(api.baseUrl() + "/upload").openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.getOutputStream().write(data);
        try (java.io.InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Coins bought through an order the server stand-in marks paid; the account the app keeps follows. */
    private void buyCoins(String sku) throws Exception {
        VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                RequestParams.create().put("sku", sku).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertTrue(api.state().markOrderPaid(order.orderId));
        VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // the balance as main info asked after the purchase gives it (an answer the session's start read before says 0)
        SessionManager.getInstance().syncStatus();
        SignedInStandIn.await("the coins", () -> SessionManager.getInstance().getCoinBalance() == paid.accountInfo.userAccount.gemsBalance);
    }

    static VCProto.AccountInfo accountOnServer() {
        return ApiProvider.INSTANCE.requestAccountService(RequestParams.create())
                .timeout(20, TimeUnit.SECONDS).blockingFirst().accountInfo[0];
    }

    /** The chat screen with the peer, started as the profile screen starts it. */
    private static YooMessageChatActivity openChat() throws InterruptedException {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, PEER, "detail", "detail");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        YooMessageChatActivity activity = Robolectric.buildActivity(YooMessageChatActivity.class, intent).setup().get();
        SignedInStandIn.await("the chat screen", () -> activity.findViewById(R.id.recycle_view) != null);
        return activity;
    }

    /** The messages of the thread with the jid, read from the chat database. */
    private static List<co.weldania.core.dao.Message> stored(String jid) {
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(jid);
        return thread == null ? Collections.emptyList() : DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId())).list();
    }

    /** The picture of the list's last row, the newest message. */
    private static View newestPicture(RecyclerView list) {
        RecyclerView.ViewHolder row = list.getAdapter() == null ? null
                : list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return row == null ? null : row.itemView.findViewById(R.id.receiver_picture);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown in the view's tree (the gift titles in the strip). */
    private static List<String> titles(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        texts.removeIf(t -> !t.matches("[A-Z][A-Za-z ]+"));
        // the strip's recharge button has its word too
        texts.remove(view.getContext().getString(R.string.pv_recharge));
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the message, scrolled into the list. */
    public static View row(RecyclerView list, String message) throws InterruptedException {
        int[] at = {-1};
        SignedInStandIn.await("the row of " + message, () -> {
            List<Object> items = ((MessageAdapter) list.getAdapter()).getItems();
            at[0] = IntStream.range(0, items.size()).filter(i -> items.get(i) instanceof ChatMessage
                    && ((ChatMessage) items.get(i)).getMessage() != null
                    && message.equals(((ChatMessage) items.get(i)).getMessage().getEntityID())).findFirst().orElse(-1);
            list.scrollToPosition(Math.max(at[0], 0));
            ShadowLooper.idleMainLooper();
            return at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** Taps the gift's name in its cell as a finger does, the strip turned to the gift's page first. */
    /** Whether the picture shows, with a size, the named gift's file (not the placeholder). */
    public static boolean showsGift(ImageView icon, String name) {
        return icon.isShown() && icon.getWidth() > 0 && icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(PrefabManager.resolveFilePath(name + ".png")));
    }

    private static void click(View view) {
        View page = view;
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        ((ViewPager) page.getParent()).setCurrentItem(page.getLeft() / page.getWidth(), false);
        FriendsTest.tap(view);
    }
}
