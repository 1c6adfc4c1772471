package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.webrtc.SurfaceViewRenderer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import app.handler.CallPhase;
import app.handler.CameraPreviewManager;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.xmpp.Call;
import server.api.ApiServer;
import session.SessionManager;
import standin.StandInStore;
import standin.xmpp.CallPeer;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

/**
 * The connected video call: the user calls an anchor from the anchor's page, the anchor's device
 * accepts, the peers connect over the call's signalling and each gets the other's stream, the call
 * screen shows the conversation; the user hangs up and the call is recorded with its duration.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private static final String ANCHOR = "anchor1@localhost";

    @Test
    public void aCallToAnAnchorConnectsAndIsRecordedWithItsDuration() throws Exception {
        ApiServer api = SignedInStandIn.start();
        XmppStandInServer xmpp = new XmppStandInServer("localhost", StandInStore.shared());
        xmpp.start(0);
        CallPeer anchor = null;
        try {
            // the user bought coins earlier: the call's price is paid from them
            VCProto.PaymentOrderResponse order = ApiProvider.INSTANCE.requestPaymentOrder(
                    RequestParams.create().put("sku", "coins_500").put("channel_type", "BROWSER"))
                    .timeout(20, TimeUnit.SECONDS).blockingFirst();
            assertTrue(api.state().markOrderPaid(order.orderId));
            VCProto.PaymentVerifyResponse paid = ApiProvider.INSTANCE.requestPaymentVerify(
                    RequestParams.create().put("orderId", order.orderId).put("channel_type", "BROWSER"))
                    .timeout(20, TimeUnit.SECONDS).blockingFirst();
            app.account2.SessionManager.getInstance().updateAccountInfo(paid.accountInfo);

            VCProto.UserInfo me = app.account2.SessionManager.getInstance().getUserInfo();
            AccountDetails details = AccountDetails.username(me.jid.substring(0, me.jid.indexOf('@')), me.vcToken);
            details.serviceName = "localhost";
            details.host = "127.0.0.1";
            details.port = xmpp.getPort();
            ServiceConfig.instance.settings = new Bundle();
            XMPPModule.activate(RuntimeEnvironment.getApplication());
            assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));
            StandInStore.shared().putToken(ANCHOR, "token-anchor1");
            anchor = new CallPeer("localhost", xmpp.getPort(), "anchor1", "token-anchor1");

            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(0, front);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            // the anchor's page shows the anchor as the list gave it, with its picture
            co.weldania.core.dao.User shown = ChatDaoHelper.fetchOrCreateUser(ANCHOR);
            shown.setName("Lena");
            shown.setAvatarURL(api.baseUrl() + "/files/anchor1-avatar");
            // its video chat button
            YooLiveActivity.Launcher.startCall(YooApp.getInstance(), ANCHOR, UserProfile.convert(shown), "detail", "detail", null);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            YooLiveActivity live = Robolectric.buildActivity(YooLiveActivity.class, intent).setup().get();
            VideoCallFragment screen = (VideoCallFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            CallPeer peer = anchor;
            SignedInStandIn.await("the anchor to get the user's stream", () -> !peer.remoteStreams.isEmpty());
            SignedInStandIn.await("the call screen to show the conversation",
                    () -> YooApp.getInstance().appState.getValue() == CallPhase.CONVERSATION);
            Call call = screen.getCurrentCall();
            assertEquals(anchor.getSid(), call.getSid());
            assertEquals(Call.CallState.CALLING, call.getCallState());
            assertEquals(View.VISIBLE, screen.binding.mediaHolder.getRoot().getVisibility());
            // the anchor's video fills the screen, the user's camera sits in the widget
            assertTrue(screen.binding.viewLocalY.getChildAt(0) instanceof SurfaceViewRenderer);
            assertEquals(CameraPreviewManager.getInstance().getLocalRenderer(), screen.binding.bannerLayout.getChildAt(0));
            SignedInStandIn.await("the anchor's video", () -> CameraPreviewManager.getInstance().getStreamer().peer.remoteVideoTrack != null);
            assertEquals("anchor-video", CameraPreviewManager.getInstance().getStreamer().peer.remoteVideoTrack.id());
            assertEquals("SessionRequest", anchor.actions.poll());
            assertEquals("RtcConnect", anchor.actions.poll(10, TimeUnit.SECONDS));

            // five minutes of talk, then the user hangs up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            screen.binding.mediaHolder.ivClose.performClick();
            assertTrue(live.isFinishing());
            assertEquals("RtcTerminate", anchor.actions.poll(10, TimeUnit.SECONDS));

            Message[] record = new Message[1];
            SignedInStandIn.await("the call's record in the thread with the anchor", () -> {
                co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId(ANCHOR);
                if (thread != null && !thread.getMessages().isEmpty()) {
                    record[0] = thread.getMessages().get(thread.getMessages().size() - 1);
                }
                return record[0] != null;
            });
            assertEquals(Integer.valueOf(10), record[0].getType());
            assertEquals("CONNECT_OUTGOING", record[0].stringForKey("videoCallStatus"));
            assertTrue(record[0].stringForKey("duration"), Long.parseLong(record[0].stringForKey("duration")) >= 300_000L);
        } finally {
            if (anchor != null) {
                anchor.signOut();
            }
            XMPPManager.shared().logout();
            xmpp.stop();
            SignedInStandIn.stop(api);
        }
    }
}
