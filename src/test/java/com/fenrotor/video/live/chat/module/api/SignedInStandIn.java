package com.fenrotor.video.live.chat.module.api;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import EventData.EventParams;
import app.account2.SessionManager;
import app.config.manager.ConfigManager;
import app.config.manager.ConfigSaveCallback;
import app.remoteconfig.model.RemoteConfigData;
import server.api.ApiServer;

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
}
