package com.fenrotor.video.live.chat.module.billing.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.billing.WebChannelPaymentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account2.SessionManager;
import net.garrimex.init.GarriMexSupport;
import server.api.ApiServer;

/**
 * The coin store as the profile's "store" row opens it: it lists the coin packages the server sells, and a tap
 * starts a Play purchase that finds no Play Store, so the user is told and no coins are added.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinStoreFragmentTest {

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
        // A fresh session: nothing left from an earlier test's sign-in or main info.
        SessionManager.getInstance().logout();
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /** Opened from home once main info is known, the store lists the server's packages; a tap ends unpaid. */
    @Test
    public void storeListsServerPackagesAndTapEndsUnpaid() throws Exception {
        CoinStoreFragment store = WebChannelPaymentTest.openStoreFromHome(false);
        AppCompatActivity host = (AppCompatActivity) store.requireActivity();

        RecyclerView list = store.binding.recyclerView;
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("the server's coin packages are listed", list.getAdapter().getItemCount() > 0);
        // The loading overlay over the packages is taken away once they are listed.
        assertEquals(View.GONE, store.binding.background.getVisibility());
        assertEquals(View.GONE, store.binding.progressBar.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("100", ((TextView) first.itemView.findViewById(R.id.coins_num)).getText().toString());
        assertEquals("$0.99", ((TextView) first.itemView.findViewById(R.id.coin_price)).getText().toString());
        assertEquals("0", store.binding.emptyView.getText().toString());

        first.itemView.performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        // No Play Store: the purchase is refused and the user is told why; nothing is credited.
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(told.isShowing());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).equals(host.getString(R.string.purchase_success)));
        assertEquals(0L, SessionManager.getInstance().getCoinBalance());
        assertEquals("0", store.binding.emptyView.getText().toString());
        assertTrue(store.isAdded());

        // The user takes the notice away and closes the store by its background.
        told.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(told.isShowing());
        // whoever opened the store to buy is told the user left it unbought
        boolean[] cancelled = {false};
        store.purchaseCallback = new app.billing.coinstore.ResultCallback() {
            @Override public void onResult(boolean isSuccess) { }
            @Override public void onCancel() { cancelled[0] = true; }
        };
        store.binding.background.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isAdded());
        assertTrue(cancelled[0]);
    }

    /** The device's media store, whose newest image is a screenshot taken now. */
    public static class MediaStoreWithAShot extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "date_added"});
            cursor.addRow(new Object[] {7L, "/sdcard/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis() / 1000});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A screenshot taken in the open store slides in its support panel; a tap on it opens support about the recharge. */
    @Test
    public void aScreenshotInTheStoreOffersSupport() {
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreWithAShot.class).create(media);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CoinStoreFragment store = CoinStoreFragment.newInstance("mine", null);
        store.show(host.getSupportFragmentManager(), "CoinStoreFragment");
        shadowOf(Looper.getMainLooper()).idle();
        View support = store.requireDialog().findViewById(R.id.layout_support);
        assertEquals(View.GONE, support.findViewById(R.id.cl_screen_shot).getVisibility());

        host.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, support.findViewById(R.id.cl_screen_shot).getVisibility());
        int before = GarriMexSupport.getConversationRequests();
        support.performClick();
        assertEquals(before + 1, GarriMexSupport.getConversationRequests());
        assertEquals("recharge_support", GarriMexSupport.getCustomData().get("type"));
    }

    @Test
    public void customServiceOpensSupportAboutRecharge() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CoinStoreFragment store = CoinStoreFragment.newInstance("mine", null);
        store.show(host.getSupportFragmentManager(), "CoinStoreFragment");
        shadowOf(Looper.getMainLooper()).idle();
        int before = GarriMexSupport.getConversationRequests();

        // The underlined customer-service link under the packages.
        store.requireDialog().findViewById(R.id.custom_service).performClick();

        // Support opens for the signed-in user, told they came from the coin store about a recharge.
        assertEquals(before + 1, GarriMexSupport.getConversationRequests());
        assertEquals("coin_store", GarriMexSupport.getCustomData().get("event"));
        assertEquals("recharge", GarriMexSupport.getCustomData().get("type"));
        String jid = SessionManager.getCurrentJid();
        assertEquals(jid.substring(0, jid.indexOf('@')), GarriMexSupport.getUserId());
        assertTrue(store.isAdded());
    }
}
