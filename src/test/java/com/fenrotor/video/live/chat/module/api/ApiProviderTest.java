/*
 * Drives ApiProvider end to end against a local ApiServer that is started fresh for each test.
 * setUp saves a remote config naming that server's control centre and reloads it, so API names
 * resolve to that server. tearDown logs the session out before stopping the server, so no user
 * carries into the next test. The tests cover visitor login and main_info through the Rx calls,
 * name lookup and signature checks on the control-centre list, and the callback-style calls. The
 * callback results arrive on the main looper and are polled for.
 */
package com.fenrotor.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrotor.video.live.chat.module.api.protocol.GetApiException;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.security.KeyPairGenerator;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import EventData.EventParams;
import app.account2.SessionManager;
import app.config.manager.ConfigManager;
import app.config.manager.ConfigSaveCallback;
import app.remoteconfig.model.RemoteConfigData;
import server.api.ApiServer;

/** The app's own ApiProvider: control-centre list, request building and the protocol, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiProviderTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startNew();
        // the remote config as the config chain saves it, naming the stand-in's control centre
        ConfigManager manager = ConfigManager.getInstance();
        // ConfigSaveCallback.onSuccess saves the config as the remote-config chain would, and
        // loadConfig follows so the manager works from what was saved.
        new ConfigSaveCallback(manager).onSuccess(new RemoteConfigData(server.controlCentreUrl(),
                server.baseUrl() + "/events", new EventParams<>(), new EventParams<>(), false, "test"));
        manager.loadConfig();
    }

    @After
    public void tearDown() {
        SessionManager.getInstance().logout();
        server.stop();
    }

    /**
     * Blocks up to 20 seconds for the first item and returns the RuntimeException the call fails
     * with, since blockingFirst rethrows failures as runtime exceptions. A call that emits instead
     * reaches fail; the return null after it only satisfies the compiler.
     */
    private static Throwable failureOf(io.reactivex.Observable<?> call) {
        try {
            call.timeout(20, TimeUnit.SECONDS).blockingFirst();
        } catch (RuntimeException e) {
            return e;
        }
        fail("the call must fail");
        return null;
    }

    /** A visitor logs in through the request builder; the session's user then reads main_info. */
    @Test
    public void visitorLogsInAndReadsMainInfo() {
        VCProto.LoginResponse login = ApiProvider.INSTANCE.requestLogin(RequestParams.create().put("loginChannel", 4))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // Status 1 is the success code, the same rule requestSuccessHandler applies to callback
        // calls.
        assertEquals(1, login.status);
        assertFalse(login.userInfo.jid.isEmpty());
        // requestMainInfo takes no user argument, so the login's user must first be saved in the
        // session.
        SessionManager.getInstance().saveUserInfo(login.userInfo);

        VCProto.MainInfoResponse info = ApiProvider.INSTANCE.requestMainInfo().timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals(1, info.status);
        assertEquals(login.userInfo.jid, info.accountInfo.jid);
    }

    /** An API the list doesn't name fails with -5; a list signed with another key is refused. */
    @Test
    public void controlCentreListIsCheckedBeforeUse() throws Exception {
        // The control-centre list has no entry for this name, so the lookup itself fails with
        // CODE_API_NAME_NOT_FOUND.
        Throwable unknown = failureOf(ApiClient.INSTANCE.getApiUrlByName("no_such_api"));
        assertTrue(unknown instanceof GetApiException);
        assertEquals(GetApiException.CODE_API_NAME_NOT_FOUND, ((GetApiException) unknown).getErrorCode());

        ApiServer forged = ApiServer.startNew();
        try {
            // A freshly generated RSA key signs this second server's list, so its signature cannot
            // match; reloading the config points the app at that list.
            forged.signWith(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
            new ConfigSaveCallback(ConfigManager.getInstance()).onSuccess(new RemoteConfigData(forged.controlCentreUrl(),
                    forged.baseUrl() + "/events", new EventParams<>(), new EventParams<>(), false, "test"));
            ConfigManager.getInstance().loadConfig();
            // main_info would be served by this list, but the call is refused, and the message
            // carries the verification failure.
            Throwable refused = failureOf(ApiProvider.INSTANCE.requestMainInfo());
            assertTrue(refused instanceof GetApiException);
            assertTrue(refused.getMessage().contains("verify server data failed"));
        } finally {
            forged.stop();
        }
    }

    /** requestFruitsRemain's callback hears the server's answer to show_remaining. */
    @Test
    public void fruitsRemainReachesTheServer() throws Exception {
        VCProto.LoginResponse login = ApiProvider.INSTANCE.requestLogin(RequestParams.create().put("loginChannel", 4))
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        SessionManager.getInstance().saveUserInfo(login.userInfo);
        // A one-slot array lets the anonymous callback hand its result out to the polling loop
        // below.
        String[] outcome = new String[1];
        ApiProvider.INSTANCE.requestFruitsRemain(null, 1, new ApiCallback<VCProto.ShowRemainingActionResponse>() {
            @Override
            public void onSuccess(VCProto.ShowRemainingActionResponse response) {
                outcome[0] = "status " + response.status;
            }

            @Override
            public void onFail(String errorMessage) {
                outcome[0] = errorMessage;
            }
        });
        // Callbacks are delivered on the main looper, so the loop idles it every 20 ms until a
        // result lands or 20 seconds pass. On timeout the slot stays null and the assert fails.
        long end = System.currentTimeMillis() + 20_000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("status 1", outcome[0]);
    }

    /** A request the server refuses (main_info for a user it doesn't know) reaches the callback's onFail with the status. */
    @Test
    public void serverErrorStatusReachesTheCallbacksFailure() throws Exception {
        // A made-up jid and token become the session user, so the server answers main_info with a
        // non-success status rather than an HTTP error.
        VCProto.UserInfo stranger = new VCProto.UserInfo();
        stranger.jid = "nobody@localhost";
        stranger.vcToken = "none";
        SessionManager.getInstance().saveUserInfo(stranger);
        String[] outcome = new String[1];
        ApiProvider.INSTANCE.requestMainInfo(null, new ApiCallback<VCProto.MainInfoResponse>() {
            @Override
            public void onSuccess(VCProto.MainInfoResponse response) {
                outcome[0] = "success";
            }

            @Override
            public void onFail(String errorMessage) {
                outcome[0] = errorMessage;
            }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The non-1 status becomes onFail with "status: " followed by the number, here 0.
        assertEquals("status: 0", outcome[0]);
    }
}
