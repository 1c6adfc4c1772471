package com.fenrotor.video.live.chat.module.api;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.notify.NotifyHelper;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.robolectric.shadows.ShadowLooper;

import EventData.EventParams;
import app.account2.SessionManager;
import app.chat.session.LoginUtils;
import app.config.manager.ConfigManager;
import app.config.manager.ConfigSaveCallback;
import app.remoteconfig.model.RemoteConfigData;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** The tests' common start: the server stand-in running, the config chain pointed at it and a visitor signed in. */
public final class SignedInStandIn {

    private SignedInStandIn() {
    }

    public static ApiServer start() throws Exception {
        ApiServer server = ApiServer.startNew();
        ConfigManager manager = ConfigManager.getInstance();
        new ConfigSaveCallback(manager).onSuccess(new RemoteConfigData(server.controlCentreUrl(),
                server.baseUrl() + "/events", new EventParams<>(), new EventParams<>(), false, "test"));
        manager.loadConfig();
        VCProto.LoginResponse login = ApiProvider.INSTANCE.requestLogin(RequestParams.create().put("loginChannel", 4))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().saveUserInfo(login.userInfo);
        return server;
    }

    public static void stop(ApiServer server) {
        SessionManager.getInstance().logout();
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Signs the visitor in to XMPP as the app does after its login (LoginUtils with the stored user). */
    public static void signInXmpp() throws InterruptedException {
        CountDownLatch signedIn = new CountDownLatch(1);
        LoginUtils.loginWithStoredUser(new NotifyHelper.NotifyCallback() {
            @Override
            public void onSuccess(Void response) {
                signedIn.countDown();
            }

            @Override
            public void onFail(String reason) {
                throw new AssertionError("XMPP sign-in failed: " + reason);
            }
        });
        await("XMPP sign-in", () -> signedIn.getCount() == 0);
    }

    /** The XMPP stand-in on a free port, named in the app's port map: the default port may be held by another run. */
    public static XmppStandInServer startXmpp() throws Exception {
        XmppStandInServer xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        return xmpp;
    }

    /** The peer's own XMPP client, signed in to the stand-in on this port as the user local@domain. */
    public static XMPPTCPConnection peer(String local, int port) throws Exception {
        StandInStore.shared().putToken(local + "@" + XmppStandInServer.DEFAULT_DOMAIN, "peer-token");
        XMPPTCPConnection peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(local, "peer-token").setXmppDomain(XmppStandInServer.DEFAULT_DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(port)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
        return peer;
    }
}
