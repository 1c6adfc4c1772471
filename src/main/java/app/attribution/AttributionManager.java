package app.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.ApiResultConsumer;
import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.module.api.CallbackRouter;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.HashMap;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsHub;
import app.event.ActionConsumer;
import app.event.EventType;
import app.prefs.AppPreferences;
import services.ServiceLocator;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import media.cache.TextureUtil;

/**
 * Handler on the main looper with this as callback, so message 10087 runs an "active" request on
 * the main thread.
 */
public final class AttributionManager implements Handler.Callback {
    public int retryCount = 10;
    public Disposable request;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public AttributionManager() {
        // A CommonAction event on the session's stream requests the attribution result; the
        // event's data names the source.
        ServiceLocator.eventBus().sourceOnMain().filter(new ActionConsumer(EventType.CommonAction)).map(event -> event.data).subscribe(this::requestAttribution, new ApiEventConsumer(7), Functions.EMPTY_ACTION);
    }

    /**
     * Response fields and reason are added only when non-null. "source" goes in before newParams,
     * so a "source" key there replaces it. "result" is put last, so it always holds the passed
     * value.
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
        // Returning false lets Handler.handleMessage run as well.
        if (message.what == 10087) {
            requestAttribution("active");
        }
        return false;
    }

    public final void requestAttribution(String source) {
        // An earlier request is disposed before the new one replaces it, so at most one is
        // tracked.
        if (this.request != null) {
            UIHelper.dispose(this.request);
        }
        this.request = TextureUtil.subscribeAndObserve(ApiProvider.INSTANCE.getAttributionResult(), new CallbackRouter(this, source, 3), new ApiResultConsumer(this, source, 5));
    }

    /**
     * next_request holds epoch seconds, and -1 disables scheduling. A missing key (0) or a past
     * time fires immediately. Example: now 1000 and next 1300 give 300 s, sent as 300000 ms.
     */
    public final void scheduleNextRequest() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        AppPreferences preferences = AppPreferences.getInstance();
        long nextRequest = preferences.getLong("next_request", 0);
        long delaySeconds = nextRequest == -1 ? -1 : nextRequest > nowSeconds ? nextRequest - nowSeconds : 0;
        if (delaySeconds != -1 && this.handler != null) {
            // Dropping pending 10087 messages keeps at most one scheduled request.
            this.handler.removeMessages(10087);
            this.handler.sendEmptyMessageDelayed(10087, delaySeconds * 1000);
        }
    }
}
