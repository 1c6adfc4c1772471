/*
 * Fetches the install attribution result from the API, stores the ad channel and the next allowed
 * request time in preferences, and reports every outcome as the "event_get_attribution_result"
 * analytics event. Requests start from bus events or from message 10087 on a main-looper handler,
 * and each new request first disposes the one still pending. A positive status resets the retry
 * delay, pushes the channel fields to the registered trackers, and then either stops all further
 * requests (cool-down -1) or schedules the next one after the cool-down. A non-positive status, a
 * null response or a failure re-posts message 10087 after retryCount seconds and lengthens that
 * delay by 10 seconds.
 */
package app.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.HashMap;

import app.analytics.AnalyticsEvents;
import app.account2.SessionManager;
import app.analytics.AnalyticsHub;
import app.analytics.EventTracker;
import app.tracking.TrackerRegistry;
import app.event.ActionConsumer;
import app.event.Event;
import app.event.EventType;
import app.prefs.AppPreferences;
import services.ServiceLocator;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import rxutil.RxExtensionsKt;

public final class AttributionManager implements Handler.Callback {
    /**
     * Retry delay in seconds after a failed or non-positive answer: it starts at 10, grows by 10
     * per failure (10, 20, 30 ...), and returns to 10 after a success.
     */
    public int retryCount = 10;
    /**
     * The pending API subscription, kept so the next request can dispose it before starting.
     */
    public Disposable request;
    /**
     * Posts to the main thread and routes messages back to handleMessage, where message 10087
     * triggers a request with source "active".
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    /**
     * Errors on the bus stream go to an empty consumer, so they are dropped without any report.
     */
    public AttributionManager() {
        // A CommonAction event on the session's stream requests the attribution result; the
        // event's data names the source.
        ServiceLocator.eventBus().sourceOnMain().filter(new ActionConsumer(EventType.CommonAction)).map(event -> ((Event) event).data).subscribe(data -> requestAttribution((String) data), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    }

    /**
     * Response fields are added only when a response exists, and the reason only when it is
     * non-null. Source, the shared params from newParams and result are always set; result is put
     * last, so it replaces any "result" key that newParams may supply.
     */
    public static void reportAttribution(String source, boolean result, VCProto.GetAttributionResultResponse response, String reason) {
        HashMap map = new HashMap<>();
        if (response != null) {
            map.put("media_source", response.mediaSource);
            map.put("campaign", response.campaign);
            map.put("adgroup", response.adset);
            map.put("firebase_instance_id", AppPreferences.getInstance().getString("fb_app_instance_id", ""));
            map.put("coolDown", String.valueOf(response.coolDown));
            map.put("status", String.valueOf(response.status));
        }
        if (reason != null) {
            map.put("reason", reason);
        }
        map.put("source", source);
        map.putAll(AnalyticsEvents.newParams());
        map.put("result", String.valueOf(result));
        AnalyticsHub eventReporter = AnalyticsEvents.getEventReporter();
        eventReporter.trackEvent("event_get_attribution_result", map);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only 10087 is acted on; returning false lets the Handler's own handleMessage run as
        // well.
        if (message.what == 10087) {
            requestAttribution("active");
        }
        return false;
    }

    /**
     * Disposing the earlier subscription keeps at most one attribution request in flight. The
     * answer goes to onAttributionResult or onAttributionFailed with the same source.
     */
    public final void requestAttribution(String source) {
        if (this.request != null) {
            UIHelper.dispose(this.request);
        }
        this.request = RxExtensionsKt.subscribeAndObserve(ApiProvider.INSTANCE.getAttributionResult(), response -> onAttributionResult(source, response), throwable -> onAttributionFailed(source, throwable));
    }

    /**
     * Turns the stored "next_request" epoch-second value into a delay. -1 means never request
     * again, so nothing is posted; a missing value (0) or a past time gives 0, so the request
     * fires at once. A future time gives its distance: now 1000 and stored 1300 posts 10087 after
     * 300 s, replacing any 10087 already queued.
     */
    public final void scheduleNextRequest() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        AppPreferences preferences = AppPreferences.getInstance();
        long nextRequest = preferences.getLong("next_request", 0);
        long delaySeconds = nextRequest == -1 ? -1 : nextRequest > nowSeconds ? nextRequest - nowSeconds : 0;
        if (delaySeconds != -1 && this.handler != null) {
            this.handler.removeMessages(10087);
            this.handler.sendEmptyMessageDelayed(10087, delaySeconds * 1000);
        }
    }

    /**
     * The attribution answer: a positive status stores the ad channel and the next request time.
     */
    public final void onAttributionResult(String type, VCProto.GetAttributionResultResponse getAttributionResultResponse) {
        AttributionManager attributionManager = this;
        // Only a status above zero counts as success; a null response or a status of zero or less
        // takes the retry path below.
        if (getAttributionResultResponse != null && getAttributionResultResponse.status > 0) {
          AppPreferences.getInstance().putBoolean2("first_open", false);
          attributionManager.retryCount = 10;
          String mediaSource = getAttributionResultResponse.mediaSource;
          String campaign = getAttributionResultResponse.campaign;
          String adset = getAttributionResultResponse.adset;
          AppPreferences.getInstance().putString2("ad_channel_net_work", mediaSource);
          AppPreferences.getInstance().putString2("ad_channel_campaign", campaign);
          AppPreferences.getInstance().putString2("ad_channel_ad_group", adset);
          AttributionManager.reportAttribution(type, true, getAttributionResultResponse, null);
          HashMap map = new HashMap<>();
          map.put("media_source", mediaSource);
          map.put("campaign", campaign);
          map.put("adgroup", adset);
          map.put("firebase_instance_id", AppPreferences.getInstance().getString("fb_app_instance_id", ""));
          if (!map.isEmpty()) {
            AnalyticsHub.Lock2 lock = AnalyticsHub.LOCK;
            YooApp app = YooApp.AppHolder.getInstance();
            AnalyticsHub hub;
            // The shared hub is created lazily under its lock, so concurrent callers all get the
            // same instance.
            synchronized (lock) {
              if (AnalyticsHub.instance == null) {
                AnalyticsHub.instance = new AnalyticsHub(app);
              }
              hub = AnalyticsHub.instance;
            }
            TrackerRegistry registry = hub.dispatcher;
            // Every non-null tracker in the registry snapshot receives media source, campaign, ad
            // group and instance id as properties.
            for (EventTracker tracker : registry.getSnapshot()) {
              if (tracker != null) {
                tracker.onSetProperties(map);
              }
            }
          }
          long coolDown = getAttributionResultResponse.coolDown;
          // A cool-down of -1 stores -1 so scheduleNextRequest never posts again, and clears every
          // pending callback and message on the handler.
          if (-1L == coolDown) {
            AppPreferences.getInstance().putLong2(-1L, "next_request");
            Handler handler = attributionManager.handler;
            if (handler != null) {
              handler.removeCallbacksAndMessages(null);
            }
          } else {
            // Otherwise the next allowed time is now plus the cool-down: now 1000 s and cool-down
            // 3600 stores 4600, and the request fires again in 3600 s.
            long nextRequestTimestamp = System.currentTimeMillis() / 1000 + coolDown;
            AppPreferences.getInstance().putLong2(nextRequestTimestamp, "next_request");
            attributionManager.scheduleNextRequest();
          }
          // The session manager loses its listener and reloads only after the attribution has been
          // stored.
          SessionManager.Companion.getInstance().setListener(null);
          SessionManager.Companion.getInstance().reload();
          return;
        }
        // Retry later, backing off by another 10 seconds each time
        Handler handler = attributionManager.handler;
        if (handler != null) {
          handler.removeMessages(10087);
          handler.sendEmptyMessageDelayed(10087, (long) attributionManager.retryCount * 1000L);
        }
        attributionManager.retryCount += 10;
        // The reason is "response is null" or the non-positive status as text.
        String type2 = getAttributionResultResponse == null ? "response is null" : String.valueOf(getAttributionResultResponse.status);
        AttributionManager.reportAttribution(type, false, getAttributionResultResponse, type2);
        return;
    }

    /**
     * A failed attribution request is retried later.
     */
    public final void onAttributionFailed(String source, Throwable throwable) {
        AttributionManager attributionManager = this;
        Handler handler = attributionManager.handler;
        if (handler != null) {
            handler.removeMessages(10087);
            handler.sendEmptyMessageDelayed(10087, (long)attributionManager.retryCount * 1000L);
        }
        attributionManager.retryCount += 10;
        // A failure carries no response fields; the throwable's message becomes the reason.
        AttributionManager.reportAttribution(source, false, null, throwable.getMessage());
        return;
    }
}
