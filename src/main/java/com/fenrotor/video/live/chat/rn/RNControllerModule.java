/*
 * Exposes native features to JavaScript as the module "NativeController". These include fixed
 * answers such as channel, version and header padding, device queries, navigation to login, user
 * detail and help chats, analytics, md5 hashing, account deletion and payment tokens. Network
 * requests run through RxHelper, bound by bindUntilDestroy to the current RNActivity's DESTROY
 * event, and answer through React Native Callbacks. The payment token and its derived hx5 are
 * cached in tokenMap until RNActivity.onDestroy calls clearToken or a fetch yields an empty token.
 */
package com.fenrotor.video.live.chat.rn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.account2.SessionManager;

import app.garrimex.GarriMexManager;

import app.analytics.AnalyticsEvents;

import com.trello.rxlifecycle3.LifecycleTransformer;

import com.trello.rxlifecycle3.android.ActivityEvent;

import EventData.EventParams;

import rxutil.RxHelper;

import state.AppState;

import app.util.file.FileUtils;

public class RNControllerModule extends ReactContextBaseJavaModule {

    private static final String KEY_SOURCE = "source";
    private static final String KEY_JID = "jid";

    /**
     * Holds "hx5", "jid" and "token" from the last payment-token fetch that returned a token.
     * getHx5AndJid serves from it only while hx5 and jid are both non-empty.
     */
    private final HashMap<String, String> tokenMap = new HashMap<>();

    private static final String TAG = "RNControllerModule";
    ReactApplicationContext reactContext;

    /**
     * Keeps the context through which every method finds the current activity and system services.
     */
    public RNControllerModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name.
        return "NativeController";
    }


    @ReactMethod()
    public void getChannel(final Callback callback) {
        if(callback != null){
            callback.invoke("B1");
        }
    }

    @ReactMethod()
    public void finishPage() {
        // Finishes whichever activity is in front, not necessarily RNActivity; nothing happens
        // when there is none.
        if (reactContext.getCurrentActivity() != null) {
            reactContext.getCurrentActivity().finish();
        }
    }

    @ReactMethod()
    public void launchLoginPage() {
        if (reactContext != null && reactContext.getCurrentActivity() != null) {
            YooLoginActivity.LoginLauncher.launch(reactContext.getCurrentActivity(), "signout");
        }
    }

    @ReactMethod()
    public void getNetWorkDownloadSpeed(Callback callback) {

    }

    /**
     * Looks up this app's process by matching its pid in the running-process list. JS gets the
     * process name, or null if no entry matches or the lookup throws, and an empty string when
     * there is no context.
     */
    @ReactMethod()
    public void getApplicationPackageName(Callback callback) {
        if (callback != null) {
            if (reactContext != null) {
                String tag = DeviceInfo.TAG;
                // Name of the process this app runs in, or null if it can't be found
                String processName = null;
                try {
                    int myPid = android.os.Process.myPid();
                    ActivityManager activityManager = (ActivityManager) reactContext.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
                        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                            if (info.pid == myPid) {
                                processName = info.processName;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                callback.invoke(processName);
            } else {
                callback.invoke("");
            }
        }
    }

    @ReactMethod
    public void getVersionName(Callback callback) {
        if (callback != null) {
            // The version string is fixed here rather than read from the package.
            callback.invoke("1.0.919");
        }
    }

    @ReactMethod()
    public void isNetWorkAvailable(Callback callback) {
        if (callback == null) {
            return;
        }
        // Uses the application instance rather than reactContext.
        if (!DeviceInfo.isNetworkAvailable(YooApp.instance)) {
            callback.invoke(false);
        } else {
            callback.invoke(true);
        }
    }


    /**
     * Returns null when the front activity is not an RNActivity, and callers pass that null on to
     * RxHelper unchanged.
     */
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        if (reactContext == null || reactContext.getCurrentActivity() == null || !(reactContext.getCurrentActivity() instanceof RNActivity)) {
            return null;
        }
        return AppState.bindUntilEvent(((RNActivity) reactContext.getCurrentActivity()).lifecycleSubject, ActivityEvent.DESTROY);
    }

    @ReactMethod()
    public void logEvent(final String event, final ReadableMap params) {
        if (params == null || TextUtils.isEmpty(event)) {
            return;
        }
        // Each value is turned into its String.valueOf form. Numbers from JS arrive as Double, so
        // {count: 2} is reported as "2.0", and a null value is reported as "null". If conversion
        // throws, the pairs converted so far are still reported.
        Map<String, Object> objectMap = params.toHashMap();
        Map<String, String> parameterMap = new HashMap<>();
        try {
            for (Map.Entry<String, Object> objectEntry : objectMap.entrySet()) {
                if (objectEntry == null) {
                    continue;
                }
                parameterMap.put(objectEntry.getKey(), String.valueOf(objectEntry.getValue()));
            }
        } catch (Exception e) {
        }
        EventParams eventParams = AnalyticsEvents.newParams();
        eventParams.putAll(parameterMap);
        // An empty but non-null params map still reports the event, with no parameters.
        AnalyticsEvents.reportEvent(event, eventParams);
    }

    @ReactMethod()
    public void launchAiHelper(String rechargeEvent, String rechargeType) {
        // Null arguments become empty strings before the chat opens for the current user.
        if (rechargeEvent == null) {
            rechargeEvent = "";
        }
        if (rechargeType == null) {
            rechargeType = "";
        }
        GarriMexManager.openChatWithEntrance(SessionManager.getCurrentUserJid(), rechargeEvent, rechargeType);
    }

    @ReactMethod()
    public void launchAiHelperWithParams(ReadableMap params) {
        // The chat id joins the current jid and the order number: jid u1 and order 42 give
        // u1_order_42.
        String uuid = SessionManager.Companion.getCurrentJid() + "_order_" + params.getString("orderNumber");
        GarriMexManager.openRechargeChat(params.toHashMap(), uuid);
    }

    @ReactMethod()
    public void launchUserDetailPage(ReadableMap map) {
        // Both keys are required, otherwise nothing happens. FLAG_ACTIVITY_NEW_TASK is needed
        // because the context is the application context, not an activity.
        if (map.hasKey(KEY_JID) && map.hasKey(KEY_SOURCE)) {
            Context context = reactContext;
            String jid = map.getString(KEY_JID);
            String source = map.getString(KEY_SOURCE);
            Intent intent = new Intent(context, YooMineDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_JID, jid);
            intent.putExtra(KEY_SOURCE, source);
            intent.putExtra("root", (String) null);
            context.startActivity(intent);
            YooMineDetailActivity.Launcher.applySlideInTransition(context);
        }
    }

    /**
     * Synchronous: JS receives the hash as the return value, computed on the JS thread.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String md5(String text) {
        return FileUtils.md5(text);
    }

    @ReactMethod()
    public void deleteAccount(boolean accept, final String reason, final Callback callback) {
        if (callback == null) {
            return;
        }
        // JS gets 1 only when the server accepts, push is disabled and XMPP logout succeeds; any
        // other outcome gives 0.
        RxHelper.subscribeWithDefaults(ApiProvider.requestApplyDeleteAccount(accept, reason), bindUntilDestroy()
                , response -> handleDeleteAccountResponse(callback, response), error -> handleDeleteAccountError(callback, error));
    }

    @ReactMethod()
    public void getHeaderPadding(Callback callback) {
        if (callback == null) {
            return;
        }
        callback.invoke(0);
    }

    @ReactMethod()
    public void getHx5AndJid(final Callback callback) {
        // A cache hit returns the stored values at once; otherwise the token is fetched and the
        // response or error handler answers.
        if (!TextUtils.isEmpty(tokenMap.get("hx5")) && !TextUtils.isEmpty(tokenMap.get("jid"))) {
            WritableMap paramsMap = Arguments.createMap();
            paramsMap.putString("hx5", tokenMap.get("hx5"));
            paramsMap.putString("jid", tokenMap.get("jid"));
            paramsMap.putString("token", tokenMap.get("token"));
            callback.invoke(paramsMap);
        } else {
            RxHelper.subscribeWithDefaults(ApiProvider.requestPaymentToken(), bindUntilDestroy()
                    , response -> handlePaymentTokenResponse(callback, response), error -> handlePaymentTokenError(callback, error));
        }
    }

    public void handleDeleteAccountResponse(final Callback callback, final VCProto.ApplyDeleteAccountResponse response) throws Exception {
        // Only status 1 goes on: push is disabled, then XMPP logout runs with
        // VisitorLoginCallback, which sends the final 1 or 0.
        if (response != null && response.status == 1) {
            ApiHelper.disablePush(bindUntilDestroy(), new ApiCallback<Void>() {
                @Override
                public void onSuccess(final Void aVoid) {
                    ApiHelper.logoutXMPP(bindUntilDestroy(), new VisitorLoginCallback(callback));
                }

                @Override
                public void onFail(final String error) {
                    callback.invoke(0);
                }
            });
        } else {
            callback.invoke(0);
        }
    }

    private static void handleDeleteAccountError(final Callback callback, final Throwable throwable) throws Exception {
        // Any failure of the delete request maps to 0 for JS.
        callback.invoke(0);
    }

    /** A request's failure as the shared dispatcher hands it on: JS gets 0, as for a failed deletion. */
    public static void onCallbackError(final Callback callback, final Throwable throwable) throws Exception {
        handleDeleteAccountError(callback, throwable);
    }

    private void handlePaymentTokenResponse(final Callback callback, final VCProto.PaymentHistoryTokenResponse response) throws Exception {
        Objects.toString(response);
        // A missing or non-1 response still yields an empty token. It is returned once but is not
        // kept in the cache, so the next call fetches again.
        String token = response != null && response.status == 1 ? response.token : "";
        // Calendar months start at 0, hence the +1, and the parts are not zero-padded, so day 7 of
        // month 3 gives year/3/7.
        Calendar calendar = Calendar.getInstance();
        String action = "" + calendar.get(Calendar.YEAR) + "/"
                + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
        // hx5 is the md5 of token + jid + today's date (y/M/d)
        String hx5Token = FileUtils.md5(token + SessionManager.getCurrentUserJid() + action);

        tokenMap.put("hx5", hx5Token);
        tokenMap.put("jid", SessionManager.getCurrentUserJid());
        tokenMap.put("token", token);

        // Built from the map before it is cleared, so an empty-token reply still carries hx5, jid
        // and an empty token.
        WritableMap paramsMap = Arguments.createMap();
        paramsMap.putString("hx5", tokenMap.get("hx5"));
        paramsMap.putString("jid", tokenMap.get("jid"));
        paramsMap.putString("token", tokenMap.get("token"));
        if (TextUtils.isEmpty(token)) {
            tokenMap.clear();
        }
        callback.invoke(paramsMap);
    }

    private static void handlePaymentTokenError(final Callback callback, final Throwable e) throws Exception {
        // A failure sends an empty map and leaves the cache as it was.
        callback.invoke(Arguments.createMap());
        e.toString();
    }

    /**
     * Called from RNActivity.onDestroy, after which the next getHx5AndJid fetches again.
     */
    public void clearToken() {
        tokenMap.clear();
    }

    private void startDownload(Callback callback, String downloadUrl) {
    }
}
