/*
 * Feeds ApiProvider.requestSuccessHandler three responses in turn and records what the callback
 * hears, in order, in one list. Status 1 reaches onSuccess, status 0 becomes onFail with "status:
 * 0", and a null response becomes onFail with "empty response". The list is checked right after
 * the calls, so the handler delivers synchronously here and needs no looper or server.
 */
package com.fenrotor.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The success step of ApiProvider's callback calls: only status 1 reaches onSuccess. */
@RunWith(RobolectricTestRunner.class)
public class RequestResultTest {

    private final List<String> results = new ArrayList<>();

    private final ApiCallback<VCProto.EvaluateResponse> callback = new ApiCallback<VCProto.EvaluateResponse>() {
        @Override
        public void onSuccess(VCProto.EvaluateResponse response) {
            results.add("success " + response.status);
        }

        @Override
        public void onFail(String errorMessage) {
            results.add(errorMessage);
        }
    };

    private static VCProto.EvaluateResponse response(int status) {
        VCProto.EvaluateResponse response = new VCProto.EvaluateResponse();
        response.status = status;
        return response;
    }

    @Test
    public void statusDecidesSuccessOrFailure() {
        ApiProvider.requestSuccessHandler("evaluate", callback, response(1));
        ApiProvider.requestSuccessHandler("evaluate", callback, response(0));
        ApiProvider.requestSuccessHandler("evaluate", callback, null);
        assertEquals(List.of("success 1", "status: 0", "empty response"), results);
    }
}
