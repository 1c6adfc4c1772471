/*
 * Signaling callback that forwards each result to an optional ConnectCallback and, on success,
 * also stores the "uid" field of the JSON response as the client's remoteId.
 */
package com.torletor.apprtc;

import app.call.session.ConnectCallback;
import app.call.signaling.SignalingCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class UidResponseCallback implements SignalingCallback<String> {
    public final RtcClient client;
    public final SignalingCallback callback;

    @Override // app.call.signaling.SignalingCallback
    public final void onFailure(Exception exc) {
        // Failures only reach the wrapped callback; remoteId is left untouched.
        SignalingCallback signalingCallback = this.callback;
        if (signalingCallback != null) {
            signalingCallback.onFailure(exc);
        }
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onSuccess(String str) {
        SignalingCallback signalingCallback = this.callback;
        if (signalingCallback != null) {
            // The raw string is forwarded before parsing, so the wrapped callback runs even when
            // the response is not valid JSON.
            signalingCallback.onSuccess(str);
        }
        try {
            // For example, {"uid":"abc"} sets remoteId to abc; a missing uid or malformed text
            // throws JSONException, which is printed and leaves remoteId unchanged.
            String string = new JSONObject(str).getString("uid");
            this.client.remoteId = string;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UidResponseCallback(RtcClient client, ConnectCallback connectCallback) {
        this.client = client;
        this.callback = connectCallback;
    }
}
