package com.fenrotor.video.live.chat.module.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.MessageTypeFilter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.account2.SessionManager;
import app.chain.popup.MessagePopup;
import app.chat.bootstrap.ChatManager;
import app.config.ChatDaoHelper;
import app.config.XmppAdapterHolder;
import app.conversation.popup.VipConversationListFragment;
import app.gift.prefab.PrefabManager;
import app.media.AudioPlayer;
import app.util.file.FileUtils;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.messages.ConversationListTest;
import com.fenrotor.video.live.chat.module.messages.MessagesFragment;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** Chat send: a signed-in user types a text in the chat screen and taps send. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

    private static final String PEER = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;

    private ApiServer api;
    private XmppStandInServer xmpp;
    private XMPPTCPConnection peer;

    @Before
    public void setUp() throws Exception {
        // the XMPP stand-in on a free port, named for the app's domain in the server config's port map
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
    }

    @After
    public void tearDown() {
        // what the main thread still holds (the chat's events of a last send) is handed on: the chat layer outlives the test
        idle();
        peer.disconnect();
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    @Test
    public void typedTextIsStoredShownAndReachesThePeer() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();

        EditText input = activity.findViewById(R.id.edit_text);
        input.setText("hello from the chat screen");
        activity.findViewById(R.id.send).performClick();
        // stored in the thread with the peer
        waitFor(() -> stored(PEER).size() == 1);
        assertEquals("hello from the chat screen", stored(PEER).get(0).getTextString());
        // shown in the message list
        waitFor(() -> shows(activity.findViewById(R.id.recycle_view), "hello from the chat screen"));
        // and received by the peer
        Message received = inbox.nextResult(10000);
        assertNotNull("the peer received nothing", received);
        assertEquals("hello from the chat screen", received.getBody());
        assertEquals("", input.getText().toString());
        // her card at the list's top opens her profile
        app.databinding.AvatarItemBinding card = (app.databinding.AvatarItemBinding) androidx.databinding.DataBindingUtil
                .getBinding(((ViewGroup) activity.findViewById(R.id.recycle_view)).getChildAt(0));
        FriendsTest.tap(card.avatarView);
        Intent her = shadowOf(activity).getNextStartedActivity();
        assertTrue("a tap on her card opened no profile", her != null && her.getComponent().getClassName()
                .equals(com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity.class.getName()));
        assertEquals(PEER, ((com.fenrotor.video.live.chat.model.UserProfile) her.getParcelableExtra("user")).getJId());
    }

    /**
     * The Messages tab, built and listening before the chat (as home builds it), learns of my texts: Back there after
     * two, her row shows my second, with no unread count; a third in the chat her row opens becomes its preview; each
     * text shows once in the chat.
     */
    @Test
    public void myTextsListHerChatInTheMessagesTab() throws Exception {
        DaoCore.daoSession.getThreadDao().deleteAll();
        ActivityController<ConversationListTest.Host> home = Robolectric.buildActivity(ConversationListTest.Host.class).setup();
        MessagesFragment tab = new MessagesFragment();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        VipConversationListFragment list = (VipConversationListFragment)
                tab.binding.messagesPager.getCurrentFragment();
        waitFor(() -> list.binding != null && list.binding.emptyView.isShown());
        home.pause().stop();
        ActivityController<YooMessageChatActivity> chat = openChatController();
        sendByTap(chat.get(), "are you free tonight?");
        sendByTap(chat.get(), "I'd like to call you");
        chat.pause().stop().destroy();
        home.restart().start().resume();
        app.databinding.ProfileHeaderBinding3 row = herRow(list, "I'd like to call you");
        assertFalse("an unread count on her row", row.descText.isShown());

        FriendsTest.tap(row.layout);
        home.pause().stop();
        chat = Robolectric.buildActivity(YooMessageChatActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        sendByTap(chat.get(), "at nine?");
        java.util.List<?> shown = ((app.chat.adapter.MessageAdapter) ((androidx.recyclerview.widget.RecyclerView)
                chat.get().findViewById(R.id.recycle_view)).getAdapter()).getItems();
        for (String text : new String[] {"are you free tonight?", "I'd like to call you", "at nine?"}) {
            assertEquals(text, 1, shown.stream().filter(item -> item instanceof app.chat.message.ChatMessage
                    && ((app.chat.message.ChatMessage) item).getMessage() != null
                    && text.equals(((app.chat.message.ChatMessage) item).getMessage().getTextString())).count());
        }
        chat.pause().stop().destroy();
        home.restart().start().resume();
        herRow(list, "at nine?");
    }

    /** A tap on the chat's text field, the text typed and its send tapped; waits until the chat shows it. */
    private static void sendByTap(YooMessageChatActivity chat, String text) throws InterruptedException {
        FriendsTest.tap(chat.findViewById(R.id.edit_text));
        ((EditText) chat.findViewById(R.id.edit_text)).setText(text);
        idle();
        FriendsTest.tap(chat.findViewById(R.id.send));
        waitFor(() -> shows(chat.findViewById(R.id.recycle_view), text));
    }

    /** Her row, the list's only one, shown with the preview; fails when it does not come. */
    private static app.databinding.ProfileHeaderBinding3 herRow(VipConversationListFragment list, String preview)
            throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
        SignedInStandIn.await("her row in the Messages tab with \"" + preview + "\"", () -> list.getAdapter().getItemCount() == 1
                && rows.findViewHolderForAdapterPosition(0) != null && shows(rows.findViewHolderForAdapterPosition(0).itemView, preview));
        return ((itembinder.BindingViewHolder<app.databinding.ProfileHeaderBinding3>) rows.findViewHolderForAdapterPosition(0)).binding;
    }

    /**
     * Each kind of message the peer sends shows in the open chat with its received row (the notes' type codes): text, a
     * picture, a voice, a short video, a sticker, a gift, an ask for a gift, a picture she asks a gift for, a call record,
     * a payment notice (a text row) and the system messages (the manager's, a violation tip, a friend action); the
     * manager's shows its title and text, the ask her words and the gift's picture; a long press on her picture that
     * asks for a gift offers to unlock it; the ask's button sends her the gift once (the coin store at too few coins);
     * the picture's Unlock sends her its gift, and in the chat opened anew a tap shows the picture, offering no second unlock.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachKindFromThePeerShowsWithItsReceivedRow() throws Exception {
        // the gifts' pictures are copied to this case's files anew (the app copies them once a process)
        PrefabManager.initialized = false;
        // a peer of its own: the other tests count and tap the rows of the thread with anchor1
        peer.disconnect();
        peer = SignedInStandIn.peer("anchor2", xmpp.getPort());
        YooMessageChatActivity activity = openChatController("anchor2@" + XmppStandInServer.DEFAULT_DOMAIN).get();
        String url = api.baseUrl() + "/upload/x";
        java.util.Map<String, Class<?>> rows = new java.util.LinkedHashMap<>();
        rows.put(fromPeer("k-text", "hi", "type", "0"), chatitem.ReceiverTextItemDelegate.class);
        rows.put(fromPeer("k-picture", url, "type", "2", "thumbnail-url", url), chat.item.media.ReceiverPictureItem.class);
        rows.put(fromPeer("k-voice", url, "type", "3", "audio-length", "2000"), app.chat.voice.VoiceItemBinder.class);
        rows.put(fromPeer("k-video", url, "type", "16", "thumbnail-url", url), app.ui.image.ReceiverVideoItem.class);
        rows.put(fromPeer("k-sticker", "sticker", "type", "6",
                "sticker-url", "file:///android_asset/message_sticker.classic.en.videochat/sticker_01.png"),
                chat.item.sticker.ReceiverStickerProvider.class);
        rows.put(fromPeer("k-gift", "gift", "type", "13", "gift-id", "g_1001000002"), app.chat.gift.GiftReceiverBinder.class);
        rows.put(fromPeer("k-call", "95", "type", "10", "duration", "95", "videoCallStatus", "PEER_CANCELLED"),
                app.ui.longclick.ReceiverVideoCallProvider.class);
        rows.put(fromPeer("k-pay", "paid", "type", "0", "pay-type", "google", "pay-info", "{}"),
                chatitem.ReceiverTextItemDelegate.class);
        rows.put(fromPeer("k-manager", "notice", "type", "18", "message-title", "News"),
                app.chat.manager.ManagerReceiverBinder.class);
        rows.put(fromPeer("k-tip", "mind your words", "type", "22"), app.chat.violate.ViolateItemBinder.class);
        rows.put(fromPeer("k-gift-pic", url, "type", "20", "image-url", url, "gift-id", "g_1001000002"),
                chat.item.media.ReceiverGiftPicItem.class);
        rows.put(fromPeer("k-friends", "now friends", "type", "401", "name", "Lena"), chat.item.friendaction.FriendActionMsgProvider.class);
        // her ask comes once the gift's picture is copied (her gift above starts the copy; a row reads the path as it binds)
        waitFor(() -> new File(PrefabManager.resolveFilePath("Star.png")).exists());
        rows.put(fromPeer("k-ask", "a Star, please", "type", "19", "gift-id", "g_1001000002"), app.chat.gift.DemandGiftReceiverBinder.class);

        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        app.chat.adapter.MessageAdapter adapter = (app.chat.adapter.MessageAdapter) list.getAdapter();
        waitFor(() -> positions(adapter).keySet().containsAll(rows.keySet()));
        for (java.util.Map.Entry<String, Class<?>> row : rows.entrySet()) {
            int position = positions(adapter).get(row.getKey());
            assertEquals(row.getKey(), row.getValue(),
                    adapter.getTypes().getType(adapter.getItemViewType(position)).getDelegate().getClass());
            // and the row binds on screen (read again: the list's top loads older messages above it)
            waitFor(() -> {
                list.scrollToPosition(positions(adapter).get(row.getKey()));
                idle();
                return list.findViewHolderForAdapterPosition(positions(adapter).get(row.getKey())) != null;
            });
        }
        list.scrollToPosition(positions(adapter).get("k-text"));
        idle();
        assertTrue(shows(list, "hi"));
        // the manager's notice shows its title and text
        list.scrollToPosition(positions(adapter).get("k-manager"));
        idle();
        assertTrue(shows(list, "News") && shows(list, "notice"));
        // a long press on her picture that asks for a gift offers to unlock it, as a tap does
        longPress(row(list, "k-gift-pic", R.id.receiver_picture));
        waitFor(() -> unlockOffer(activity) != null);
        FriendsTest.tap(unlockOffer(activity).requireView().findViewById(R.id.cancel));
        // her ask for a gift shows her words and the gift's picture
        list.scrollToPosition(positions(adapter).get("k-ask"));
        idle();
        ImageView asked = ((app.databinding.GiftItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(positions(adapter).get("k-ask")).itemView)).coverImage;
        assertTrue("her ask's words", shows(list, "a Star, please"));
        assertTrue("the Star's picture in her ask", ChatGiftTest.showsGift(asked, "Star"));
        // a tap on her ask's "Send her a gift" with too few coins opens the coin store
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        FriendsTest.tap(askButton(list));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment") != null);
        // with the coins it sends her the Star, charged by the server; the button reads "Gift request sent" at once
        buyCoins();
        FriendsTest.tap(askButton(list));
        Message gift = inbox.nextResult(10000);
        assertNotNull("she received no gift", gift);
        assertEquals("g_1001000002", ((StandardExtensionElement) gift.getExtension("extras", "http://chat-sdk.co/message"))
                .getFirstElement("gift-id").getText());
        waitFor(() -> ChatGiftTest.accountOnServer().userAccount.gemsBalance == 90);
        assertEquals("Gift request sent", askButton(list).getText().toString());
        // a second tap, and one in the chat opened anew, send nothing: the answered button takes no tap
        assertFalse("the answered ask takes taps", askButton(list).isClickable());
        FriendsTest.tap(askButton(list));
        FriendsTest.tap(askButton(openChatController("anchor2@" + XmppStandInServer.DEFAULT_DOMAIN).get().findViewById(R.id.recycle_view)));
        assertNull("a second gift sent", inbox.nextResult(3000));
        assertEquals(90, ChatGiftTest.accountOnServer().userAccount.gemsBalance);
        // her picture's Unlock sends her the Star, charged; in the chat opened anew a tap shows the picture, no second unlock
        FriendsTest.tap(row(list, "k-gift-pic", R.id.receiver_picture));
        waitFor(() -> unlockOffer(activity) != null);
        FriendsTest.tap(unlockOffer(activity).requireView().findViewById(R.id.tv_unlock));
        assertNotNull("she received no gift for her picture", inbox.nextResult(10000));
        waitFor(() -> ChatGiftTest.accountOnServer().userAccount.gemsBalance == 80);
        // the picture's answer is stored off the main thread
        waitFor(() -> stored("anchor2@" + XmppStandInServer.DEFAULT_DOMAIN).stream().anyMatch(m ->
                "k-gift-pic".equals(m.getEntityID()) && app.chat.bootstrap.ChatMessageUtils.getMessageFlag("message-reply", m)));
        YooMessageChatActivity reopened = openChatController("anchor2@" + XmppStandInServer.DEFAULT_DOMAIN).get();
        View picture = ChatGiftTest.row(reopened.findViewById(R.id.recycle_view), "k-gift-pic").findViewById(R.id.receiver_picture);
        // it takes a tap once its file is loaded off the main thread
        waitFor(picture::hasOnClickListeners);
        FriendsTest.tap(picture);
        assertNull("a second unlock offered", unlockOffer(reopened));
        Intent shown = shadowOf(reopened).getNextStartedActivity();
        assertEquals("her picture is not shown", YooDisplayPictureActivity.class.getName(),
                shown == null ? null : shown.getComponent().getClassName());
        assertEquals(url, shown.getStringExtra("EXTRA_PATH"));
        assertEquals(80, ChatGiftTest.accountOnServer().userAccount.gemsBalance);
        // each listed once
        for (String id : rows.keySet()) {
            assertEquals(id, 1, adapter.getItems().stream().filter(item -> item instanceof app.chat.message.ChatMessage
                    && ((app.chat.message.ChatMessage) item).getMessage() != null
                    && id.equals(((app.chat.message.ChatMessage) item).getMessage().getEntityID())).count());
        }
    }

    /** Her picture asking for a gift, unlocked by its Unlock, shows on the next tap in the same chat: no second unlock offered. */
    @Test
    public void herPictureUnlockedShowsOnTheNextTap() throws Exception {
        YooMessageChatActivity activity = openChat();
        String url = api.baseUrl() + "/upload/x";
        fromPeer("k-gift-pic", url, "type", "20", "image-url", url, "gift-id", "g_1001000002");
        buyCoins();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        View locked = ChatGiftTest.row(list, "k-gift-pic").findViewById(R.id.receiver_picture);
        waitFor(locked::hasOnClickListeners);
        FriendsTest.tap(locked);
        waitFor(() -> unlockOffer(activity) != null);
        FriendsTest.tap(unlockOffer(activity).requireView().findViewById(R.id.tv_unlock));
        waitFor(() -> unlockOffer(activity) == null && ((app.chat.adapter.MessageAdapter) list.getAdapter()).getItems().stream()
                .anyMatch(item -> item instanceof app.chat.message2.StickerMessage && ((app.chat.message2.StickerMessage) item).animated));

        View unlocked = ChatGiftTest.row(list, "k-gift-pic").findViewById(R.id.receiver_picture);
        waitFor(unlocked::hasOnClickListeners);
        FriendsTest.tap(unlocked);
        assertNull("a second unlock offered", unlockOffer(activity));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(YooDisplayPictureActivity.class.getName(), shown == null ? null : shown.getComponent().getClassName());
    }

    /** The peer's chat message with this stanza id, body and extras (name, value, ...); its id. */
    private String fromPeer(String id, String body, String... extras) throws Exception {
        Message message = new Message(JidCreate.from(SessionManager.Companion.getUserJid()), Message.Type.chat);
        message.setStanzaId(id);
        message.setBody(body);
        StandardExtensionElement.Builder builder = StandardExtensionElement.builder("extras", "http://chat-sdk.co/message");
        for (int i = 0; i < extras.length; i += 2) {
            builder.addElement(extras[i], extras[i + 1]);
        }
        message.addExtension(builder.build());
        peer.sendStanza(message);
        return id;
    }

    /** The offer to unlock her picture, or null. */
    private static androidx.fragment.app.DialogFragment unlockOffer(YooMessageChatActivity chat) {
        return (androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("UnlockGiftPicFragment");
    }

    /** The "Send her a gift" button of her ask's row, scrolled into the list. */
    private static TextView askButton(androidx.recyclerview.widget.RecyclerView list) throws InterruptedException {
        return ((app.databinding.GiftItemBinding) androidx.databinding.DataBindingUtil.getBinding(ChatGiftTest.row(list, "k-ask"))).titleView;
    }

    /** The list's positions by the stanza id of their message. */
    private static java.util.Map<String, Integer> positions(app.chat.adapter.MessageAdapter adapter) {
        java.util.Map<String, Integer> at = new java.util.HashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItems().get(i);
            if (item instanceof app.chat.message.ChatMessage && ((app.chat.message.ChatMessage) item).getMessage() != null) {
                at.put(((app.chat.message.ChatMessage) item).getMessage().getEntityID(), i);
            }
        }
        return at;
    }

    /** Blank input and a blocked peer send nothing: the text stays, the blocked user is told. */
    @Test
    public void blankTextOrABlockedPeerSendsNothing() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        EditText input = activity.findViewById(R.id.edit_text);
        int kept = stored(PEER).size();

        input.setText("   ");
        activity.findViewById(R.id.send).performClick();
        idle();
        assertEquals("   ", input.getText().toString());

        XmppAdapterHolder.instance.adapter.blocking.blockUser(PEER).blockingAwait(10, TimeUnit.SECONDS);
        try {
            input.setText("are you there?");
            activity.findViewById(R.id.send).performClick();
            idle();
            assertEquals("Already blocked", ShadowToast.getTextOfLatestToast());
            assertEquals("are you there?", input.getText().toString());
        } finally {
            XmppAdapterHolder.instance.adapter.blocking.unblockUser(PEER).blockingAwait(10, TimeUnit.SECONDS);
        }
        assertEquals(kept, stored(PEER).size());
        assertNull(inbox.nextResult(1000));
    }

    /**
     * A picture whose send failed (the chat screen offers no picker: the footer has no picture button) is resent by a
     * tap on its failed mark: uploaded through the XMPP server's upload service, stored and received with the URL; a long
     * press on it offers its popup (Save, Delete).
     */
    @Test
    public void failedPictureIsResentThroughTheUploadService() throws Exception {
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        ActivityController<YooMessageChatActivity> first = openChatController();
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(PEER);
        assertNotNull("no thread with the peer", thread);
        first.pause().stop().destroy();
        byte[] picture;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("prefabs_gift/Star.png")) {
            picture = in.readAllBytes();
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(file.toPath(), picture);
        co.weldania.core.dao.Message failed = new co.weldania.core.dao.Message();
        failed.setEntityID("failed-picture-1");
        failed.setType(2);
        failed.setDate(new DateTime());
        failed.setStatus(3);
        failed.setIsRead(true);
        failed.setResourcesPath(file.getAbsolutePath());
        DaoCore.createEntity(failed);
        failed.setSender(XmppAdapterHolder.instance.adapter.core.currentUserModel());
        thread.addMessage(failed);
        buyCoins();

        YooMessageChatActivity activity = openChat();
        waitFor(() -> failedMark(activity.findViewById(R.id.recycle_view)) != null);
        failedMark(activity.findViewById(R.id.recycle_view)).performClick();

        Message received = inbox.nextResult(15000);
        assertNotNull("the peer received nothing", received);
        assertTrue(received.getBody(), received.getBody().startsWith("http://"));
        try (java.io.InputStream in = new URL(received.getBody()).openStream()) {
            // the picture as the app sends it: compressed to a JPEG
            byte[] uploaded = in.readAllBytes();
            assertTrue(uploaded.length > 2 && uploaded[0] == (byte) 0xFF && uploaded[1] == (byte) 0xD8);
        }
        waitFor(() -> stored(PEER).stream().anyMatch(m -> Integer.valueOf(2).equals(m.getType())
                && received.getBody().equals(m.stringForKey("image-url")) && Integer.valueOf(2).equals(m.getStatus())));
        // a long press on my sent picture offers its popup: Save and Delete
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        waitFor(() -> positions((app.chat.adapter.MessageAdapter) list.getAdapter()).containsKey(received.getStanzaId()));
        longPress(row(list, received.getStanzaId(), R.id.sned_pic));
        ChatGiftTest.offers(R.id.btn_save, R.id.btn_delete);
    }

    /** My text stored with no send state yet shows in the chat. */
    @Test
    public void myTextStoredWithoutASendStateShows() throws Exception {
        ActivityController<YooMessageChatActivity> first = openChatController();
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(PEER);
        first.pause().stop().destroy();
        co.weldania.core.dao.Message mine = new co.weldania.core.dao.Message();
        mine.setEntityID("my-text");
        mine.setType(0);
        mine.setDate(new DateTime());
        mine.setIsRead(true);
        DaoCore.createEntity(mine);
        mine.setTextString("see you at nine");
        mine.setSender(XmppAdapterHolder.instance.adapter.core.currentUserModel());
        thread.addMessage(mine);

        YooMessageChatActivity activity = openChat();
        waitFor(() -> shows(activity.findViewById(R.id.recycle_view), "see you at nine"));
    }

    /**
     * A voice message: the footer's voice button held records through the app's recorder (the device's MediaRecorder
     * writes the clip), the release sends it: uploaded through the upload service, stored and received by the peer with
     * its URL and length; a tap on it in the list plays the recorded file back until its end.
     */
    @Test
    public void heldVoiceButtonRecordsAVoiceMessageThatIsSentAndPlayedBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        View voice = activity.findViewById(R.id.voice);

        touch(voice, MotionEvent.ACTION_DOWN);
        MediaRecorder recorder = ChatManager.getInstance().getUserHelper().recorder;
        assertNotNull("nothing records", recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // the microphone's clip, where the app has the recorder write it
        byte[] clip = "#!AMR\n a voice from the chat screen".getBytes(StandardCharsets.US_ASCII);
        String recorded = shadowOf(recorder).getOutputPath();
        Files.write(new File(recorded).toPath(), clip);
        hold(1500);
        touch(voice, MotionEvent.ACTION_UP);

        Message received = inbox.nextResult(15000);
        assertNotNull("the peer received nothing", received);
        StandardExtensionElement extras = received.getExtension("extras", "http://chat-sdk.co/message");
        assertEquals("3", extras.getFirstElement("type").getText());
        long length = Long.parseLong(extras.getFirstElement("audio-length").getText());
        assertTrue(length >= 1500);
        String url = extras.getFirstElement("audio-url").getText();
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }
        waitFor(() -> stored(PEER).stream().anyMatch(m -> Integer.valueOf(3).equals(m.getType())
                && url.equals(m.stringForKey("audio-url")) && Integer.valueOf(2).equals(m.getStatus())));

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        waitFor(() -> voiceItem(activity.findViewById(R.id.recycle_view), R.id.message_content) != null);
        // shown with its length in seconds
        assertTrue(shows(activity.findViewById(R.id.recycle_view), length / 1000 + "''"));
        FriendsTest.tap(voiceItem(activity.findViewById(R.id.recycle_view), R.id.message_content));
        AudioPlayer player = ChatManager.getInstance().getThreadHelper();
        assertTrue("the voice message does not play", player.isPlaying());
        assertEquals(recorded, player.currentItem.primaryText);
        assertEquals(1500L, player.duration);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(player.isPlaying());
    }

    /** A voice message from the peer is shown with its seconds, fetched from its URL and played by a tap; a long press opens its menu. */
    @Test
    public void voiceFromThePeerIsFetchedAndPlayed() throws Exception {
        YooMessageChatActivity activity = openChat();
        byte[] clip = "#!AMR\n the peer's voice".getBytes(StandardCharsets.US_ASCII);
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new URL(api.baseUrl() + "/upload").openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.getOutputStream().write(clip);
        String url;
        try (java.io.InputStream in = post.getInputStream()) {
            url = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Message voice = new Message(JidCreate.from(SessionManager.Companion.getUserJid()), Message.Type.chat);
        voice.setStanzaId("peer-voice-1");
        voice.setBody(url);
        voice.addExtension(StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                .addElement("type", "3").addElement("audio-length", "2500").build());
        peer.sendStanza(voice);

        View list = activity.findViewById(R.id.recycle_view);
        waitFor(() -> voiceItem(list, R.id.messageContent) != null && voiceItem(list, R.id.messageContent).hasOnClickListeners());
        assertTrue(shows(list, "2''"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2500, 0));
        FriendsTest.tap(voiceItem(list, R.id.messageContent));
        AudioPlayer player = ChatManager.getInstance().getThreadHelper();
        assertTrue("the voice message does not play", player.isPlaying());
        assertEquals(2500L, player.duration);
        // played from the clip fetched into the received voices' folder
        File fetched = new File(ChatManager.getInstance().getMessageHelper().fileName, FileUtils.md5(url) + ".amr");
        waitFor(() -> fetched.length() == clip.length);
        assertArrayEquals(clip, Files.readAllBytes(fetched.toPath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertFalse(player.isPlaying());
        longPress(voiceItem(list, R.id.messageContent));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no menu", menu instanceof MessagePopup && menu.isShowing());
    }

    /**
     * The bubbles of the call records, hers and mine, and of her invite, as a finger touches them: a tap on a record,
     * a long press on a record and a tap on the invite's Chat ask to confirm a call with her (the paid call's price reminder).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void callRecordsAndTheInviteAskToCallHer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // my call that she did not answer, stored in our thread as a call's end stores it
        ActivityController<YooMessageChatActivity> first = openChatController();
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(PEER);
        first.pause().stop().destroy();
        co.weldania.core.dao.Message mine = new co.weldania.core.dao.Message();
        mine.setEntityID("my-call");
        mine.setType(11);
        mine.setDate(new DateTime());
        mine.setStatus(2);
        mine.setIsRead(true);
        DaoCore.createEntity(mine);
        mine.setValueForKey("NO_ANSWER", "videoCallStatus");
        mine.setSender(XmppAdapterHolder.instance.adapter.core.currentUserModel());
        thread.addMessage(mine);
        YooMessageChatActivity activity = openChat();
        fromPeer("her-call", "95", "type", "10", "duration", "95", "videoCallStatus", "PEER_CANCELLED");
        fromPeer("her-invite", "invite", "type", "17");
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        app.chat.adapter.MessageAdapter adapter = (app.chat.adapter.MessageAdapter) list.getAdapter();
        waitFor(() -> positions(adapter).keySet().containsAll(java.util.Arrays.asList("my-call", "her-call", "her-invite")));

        asksToCall(activity, () -> FriendsTest.tap(row(list, "her-call", R.id.video_call_content)));
        asksToCall(activity, () -> longPress(row(list, "her-call", R.id.video_call_content)));
        asksToCall(activity, () -> FriendsTest.tap(row(list, "my-call", R.id.video_call_content)));
        asksToCall(activity, () -> longPress(row(list, "my-call", R.id.video_call_content)));
        asksToCall(activity, () -> FriendsTest.tap(row(list, "her-invite", R.id.btn_chat)));
        // the invite's words stay on its bubble after the row's bindings run
        View invite = (View) row(list, "her-invite", R.id.ll_content).getParent();
        CharSequence words = ((app.databinding.ChatBubbleBinding) androidx.databinding.DataBindingUtil.getBinding(invite)).contentView.getText();
        assertTrue(String.valueOf(words), String.valueOf(words).endsWith("invites you to a video chat"));
    }

    /** The view with the id in the row of the message, scrolled into the list. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, String message, int id) {
        int position = positions((app.chat.adapter.MessageAdapter) list.getAdapter()).get(message);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The touch asks to confirm a call: the price reminder shows; it is closed again. */
    private static void asksToCall(YooMessageChatActivity chat, Runnable touch) throws InterruptedException {
        touch.run();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("FriendCallReminderFragment") != null);
        ((androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager()
                .findFragmentByTag("FriendCallReminderFragment")).dismiss();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("FriendCallReminderFragment") == null);
    }

    /** A finger held on the control's centre past the long-press timeout, then lifted. */
    static void longPress(View control) {
        idle();
        assertTrue("the control is not shown", control.isShown());
        assertTrue("the control is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Slid up off the voice button before the release, the clip is dropped: nothing is sent, no file is left. */
    @Test
    public void voiceSlidUpBeforeTheReleaseIsDropped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        View voice = activity.findViewById(R.id.voice);
        int kept = stored(PEER).size();

        touch(voice, MotionEvent.ACTION_DOWN);
        File recorded = new File(shadowOf(ChatManager.getInstance().getUserHelper().recorder).getOutputPath());
        Files.write(recorded.toPath(), "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
        hold(1500);
        touch(voice, MotionEvent.ACTION_MOVE, -100f);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.recorder_cancel_tip)));
        touch(voice, MotionEvent.ACTION_UP, -100f);
        idle();

        assertFalse("the dropped clip is left", recorded.exists());
        assertEquals(kept, stored(PEER).size());
        assertNull(inbox.nextResult(1000));
    }

    /** A clip released within its first second is not sent: the user is told to hold longer. */
    @Test
    public void voiceReleasedAtOnceIsNotSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StanzaCollector inbox = peer.createStanzaCollector(MessageTypeFilter.CHAT);
        YooMessageChatActivity activity = openChat();
        View voice = activity.findViewById(R.id.voice);
        int kept = stored(PEER).size();

        touch(voice, MotionEvent.ACTION_DOWN);
        hold(300);
        touch(voice, MotionEvent.ACTION_UP);
        idle();

        assertEquals(activity.getString(R.string.voice_record_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(kept, stored(PEER).size());
        assertNull(inbox.nextResult(1000));
    }

    /** Without the microphone permission the held voice button records nothing; a tap asks for the permission. */
    @Test
    public void voiceWithoutTheMicrophonePermissionAsksForIt() throws Exception {
        YooMessageChatActivity activity = openChat();
        View voice = activity.findViewById(R.id.voice);
        MediaRecorder before = ChatManager.getInstance().getUserHelper().recorder;

        touch(voice, MotionEvent.ACTION_DOWN);
        touch(voice, MotionEvent.ACTION_UP);
        idle();
        assertSame("a recorder started", before, ChatManager.getInstance().getUserHelper().recorder);

        voice.performClick();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /** The microphone refused: asked again later, nothing more; refused for good, the chat opens the settings sheet. */
    @Test
    public void microphoneRefusedForGoodOpensTheSettingsSheet() throws Exception {
        YooMessageChatActivity activity = openChat();
        String sheet = app.permission.PermissionSettingsDialog.class.getName();
        for (boolean askedAgain : new boolean[] {true, false}) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, askedAgain);
            activity.findViewById(R.id.voice).performClick();
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
            idle();
            assertEquals(!askedAgain, activity.getSupportFragmentManager().findFragmentByTag(sheet) != null);
        }
    }

    /** Held for the time, in real time and on the main looper's clock. */
    private static void hold(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            java.lang.Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void touch(View view, int action) {
        touch(view, action, 0f);
    }

    /** A finger on the view at the height y (negative: above it). */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 0f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The shown voice message of the list, by its content's id (a sent or a received one), or null. */
    private static View voiceItem(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = voiceItem(((ViewGroup) view).getChildAt(i), id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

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

    /** The shown failed mark of a message in the list, or null. */
    private static View failedMark(View view) {
        if (view.getId() == R.id.send_failed && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View mark = failedMark(((ViewGroup) view).getChildAt(i));
                if (mark != null) {
                    return mark;
                }
            }
        }
        return null;
    }

    /** The chat screen with the peer, started as the profile screen starts it. */
    private static YooMessageChatActivity openChat() {
        return openChatController().get();
    }

    private static ActivityController<YooMessageChatActivity> openChatController() {
        return openChatController(PEER);
    }

    public static ActivityController<YooMessageChatActivity> openChatController(String jid) {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        YooMessageChatActivity.start(profile, jid, "detail", "detail");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        ActivityController<YooMessageChatActivity> controller =
                Robolectric.buildActivity(YooMessageChatActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The messages of the thread with the jid, read from the chat database. */
    private static List<co.weldania.core.dao.Message> stored(String jid) {
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(jid);
        return thread == null ? Collections.emptyList() : DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId())).list();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            java.lang.Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
