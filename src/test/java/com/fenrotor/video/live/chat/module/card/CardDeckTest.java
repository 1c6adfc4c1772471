package com.fenrotor.video.live.chat.module.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account2.SessionManager;
import app.prefs.AppPreferences;
import app.tab.TabRegistry;
import server.api.ApiServer;

/** The card deck as the home screen's "card" tab holds it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardDeckTest {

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

    private ApiServer server;
    private ActivityController<Host> controller;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        SignedInStandIn.stop(server);
    }

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The swipe guide of a first run (once per install): the user closes it and the top card binds. */
    private static void closeGuide() throws InterruptedException {
        android.app.AlertDialog guide = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) {
            guide.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        runFor(500);
    }

    private CardDiscoverFragment openDeck() {
        controller = Robolectric.buildActivity(Host.class).setup();
        CardDiscoverFragment deck = new CardDiscoverFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, deck).commitNow();
        return deck;
    }

    private static String shownName(CardDiscoverFragment deck) {
        return deck.cardAdapter.cardHolder.nicknameView.getText().toString();
    }

    /** The deck loads the stand-in's anchors and shows the top one; a skip and a like each move on; a mutual like reaches the server. */
    @Test
    public void deckShowsTopCardAndMovesOnAfterDislikeAndLike() throws Exception {
        // the stand-in's login says no sight, as the launcher's sign-in keeps it (SaveLoginSettingsAction): a card's
        // video load is re-checked after ten seconds
        AppPreferences.getInstance().putBoolean2("is_sight", false);
        CardDiscoverFragment deck = openDeck();
        // the request, the loading cover's 2 s and the result's 3 s
        runFor(8000);
        closeGuide();

        VCProto.MatchAnchorItem first = deck.getTopAnchorItem();
        assertNotNull(first);
        assertEquals("anchor1@localhost", first.jid);
        assertEquals(deck.cardAdapter.getItem(0), first);
        assertEquals(first.vcard.nickName + ", " + com.fenrotor.video.live.chat.utility.UIHelper.getAge(first.vcard.dateOfBirth),
                shownName(deck));

        // skip: the card leaves to the left and the next anchor is on top
        deck.cardAdapter.cardHolder.skipView.performClick();
        runFor(1500);
        VCProto.MatchAnchorItem second = deck.getTopAnchorItem();
        assertEquals("anchor2@localhost", second.jid);
        assertEquals(second, deck.currentItem);
        assertEquals(second.vcard.nickName + ", " + com.fenrotor.video.live.chat.utility.UIHelper.getAge(second.vcard.dateOfBirth),
                shownName(deck));

        // like: the button turns to "you liked" and the card, without a video, leaves to the right when its time runs out
        MatchCardAdapter.CardViewHolder holder = deck.cardAdapter.cardHolder;
        holder.likeButton.binding.userDefault.performClick();
        assertEquals(CardDiscoverFragment.LikeState.I_LIKE, deck.likeState);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.i_like_tip, "Maya"),
                holder.tipView.getText().toString());
        for (int i = 0; i < 150 && "anchor2@localhost".equals(deck.getTopAnchorItem().jid); i++) {
            runFor(100);
        }
        assertNotEquals("anchor2@localhost", deck.getTopAnchorItem().jid);
        assertEquals(2, deck.likedJids.size());

        // an anchor who likes the user: her like shows, the user's like makes it mutual and the server is told
        assertEquals("anchor3@localhost", deck.getTopAnchorItem().jid);
        for (int i = 0; i < 60 && deck.likeState != CardDiscoverFragment.LikeState.LIKE_I; i++) {
            runFor(100);
        }
        assertEquals(CardDiscoverFragment.LikeState.LIKE_I, deck.likeState);
        deck.cardAdapter.cardHolder.likeButton.binding.userDefault.performClick();
        assertEquals(CardDiscoverFragment.LikeState.BOTH_LIKE, deck.likeState);
        runFor(4000);
        List<String> offered = new ArrayList<>();
        for (VCProto.MatchAnchorItem item : ApiProvider.INSTANCE.requestMatchAnchorList(RequestParams.create().put("size", 20))
                .timeout(20, TimeUnit.SECONDS).blockingFirst().anchorInfo) {
            offered.add(item.jid);
        }
        // only the mutual like reached the server: the one-sided like of Maya did not
        assertFalse(offered.contains("anchor3@localhost"));
        assertTrue(offered.contains("anchor2@localhost"));
    }

    /** The card menu's block: the confirm dialog's block button sends the block and closes the dialog. */
    @Test
    public void confirmedBlockClosesTheConfirmDialog() throws Exception {
        CardDiscoverFragment deck = openDeck();
        runFor(8000);
        closeGuide();
        deck.cardAdapter.cardHolder.reportView.performClick();
        assertTrue(deck.binding.block.isShown());
        deck.binding.block.performClick();
        runFor(300);
        com.fenrotor.video.live.chat.module.mine.BlockConfirmDialogFragment confirm =
                (com.fenrotor.video.live.chat.module.mine.BlockConfirmDialogFragment) controller.get()
                        .getSupportFragmentManager().findFragmentByTag("BlockConfirmDialogFragment");
        assertTrue(confirm.getDialog().isShowing());
        confirm.getBinding().leftText.performClick();
        runFor(500);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("BlockConfirmDialogFragment"));
    }

    /** The match list fails: the cover offers a retry instead of cards; a retry once the server answers fills the deck. */
    @Test
    public void failedLoadShowsRetryAndRetryLoadsTheDeck() throws Exception {
        server.state().failWithHttpStatus("match_qc_videos_v2", 500);
        CardDiscoverFragment deck = openDeck();
        runFor(3000);
        android.view.View cover = deck.binding.cover;
        assertEquals(android.view.View.VISIBLE, cover.findViewById(R.id.ll_empty).getVisibility());
        assertFalse(deck.hasCard());

        server.state().failWithHttpStatus("match_qc_videos_v2", 0);
        cover.findViewById(R.id.tv_retry).performClick();
        runFor(8000);
        closeGuide();
        assertTrue(deck.hasCard());
        assertEquals("anchor1@localhost", deck.currentItem.jid);
        assertEquals(deck.currentItem.vcard.nickName + ", " + com.fenrotor.video.live.chat.utility.UIHelper.getAge(deck.currentItem.vcard.dateOfBirth),
                shownName(deck));
    }

    /** The server's swipe plan: on the home screen's deck the rating prompt opens at the second skip, not the first. */
    @Test
    public void ratingPromptOpensAtThePlansSkipCount() throws Exception {
        server.state().setRatingPlan(1, 0, 2);
        SessionManager.getInstance().requestMainInfo(null);
        SignedInStandIn.await("the main info", () -> SessionManager.getInstance().mainInfo != null);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        CardDiscoverFragment deck = (CardDiscoverFragment) TabRegistry.allTabs.get(0).fragment;
        runFor(8000);
        closeGuide();
        assertEquals("anchor1@localhost", deck.getTopAnchorItem().jid);

        deck.cardAdapter.cardHolder.skipView.performClick();
        runFor(1500);
        assertEquals("anchor2@localhost", deck.getTopAnchorItem().jid);
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("RatingFragment"));

        deck.cardAdapter.cardHolder.skipView.performClick();
        runFor(1500);
        assertNotNull(home.get().getSupportFragmentManager().findFragmentByTag("RatingFragment"));
        assertTrue(AppPreferences.getInstance().getCachedBoolean("rate_showed"));
    }
}
