/*
 * Calls ApiRepository's Retrofit API directly, without ApiProvider's name lookup, by passing each
 * request the full URL the local ApiServer gives for an API name. visitorLogin and mainInfo build
 * the protocol requests and block up to 20 seconds for the first reply. Any failure therefore
 * surfaces as an exception inside the test.
 */
package com.fenrotor.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import server.api.ApiServer;

/** The app's Retrofit stack (ApiRepository's VSApi, the proto converters and their encoding) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startNew();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The android id identifies the device: two logins with the same id return the same jid, as
     * the first test checks.
     */
    private VCProto.LoginResponse visitorLogin(String androidId) {
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.clientInfo = new VCProto.ClientInfo();
        request.clientInfo.pkgName = "com.fenrotor.video.live.chat";
        request.deviceInfo = new VCProto.DeviceInfo();
        request.deviceInfo.androidId = androidId;
        return ApiRepository.getApi().requestLogin(server.apiUrl("login"), request)
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    private VCProto.MainInfoResponse mainInfo(VCProto.UserInfo user) {
        VCProto.MainInfoRequest request = new VCProto.MainInfoRequest();
        request.userInfo = user;
        return ApiRepository.getApi().requestMainInfo(server.apiUrl("main_info"), request)
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void visitorLogsInAndReadsMainInfo() {
        VCProto.LoginResponse login = visitorLogin("device-1");
        assertEquals(1, login.status);
        assertFalse(login.userInfo.jid.isEmpty());
        assertFalse(login.userInfo.vcToken.isEmpty());

        VCProto.MainInfoResponse info = mainInfo(login.userInfo);
        assertEquals(1, info.status);
        assertEquals(login.userInfo.jid, info.accountInfo.jid);

        // the same device signs in as the same visitor; the old token no longer counts
        VCProto.LoginResponse again = visitorLogin("device-1");
        assertEquals(login.userInfo.jid, again.userInfo.jid);
        // The second login issued a new token, so main_info with the first login's user now
        // answers status 0 instead of failing over HTTP.
        assertEquals(0, mainInfo(login.userInfo).status);
    }

    @Test
    public void serverErrorStatusFailsTheCall() {
        VCProto.LoginResponse login = visitorLogin("device-2");
        // The server now replies 500 to main_info. Retrofit's Rx adapter turns a non-2xx reply
        // into HttpException, which blockingFirst rethrows unwrapped because it is a
        // RuntimeException.
        server.state().failWithHttpStatus("main_info", 500);
        try {
            mainInfo(login.userInfo);
            fail("a 500 reply must fail the call");
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }
    }
}
