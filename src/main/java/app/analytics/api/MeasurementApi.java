/*
 * Declares the measurement operations an analytics client calls: logging events, reading and
 * setting user properties (conditional ones included) and registering listeners keyed by an origin
 * string. Conditional properties travel as the mutable ConditionalUserProperty holder, and
 * registration hands back a Registration value.
 */
package app.analytics.api;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.Map;

import listeners.AnalyticsEventListener;

public interface MeasurementApi {
    @KeepForSdk
    void clearConditionalUserProperty(String name);

    @KeepForSdk
    ArrayList getConditionalUserProperties(String origin);

    @KeepForSdk
    int getMaxUserProperties(String origin);

    @KeepForSdk
    Map getUserProperties();

    @KeepForSdk
    void logEvent(String origin, String name, Bundle params);

    /**
     * unregisterEventListener takes only the origin string, not the listener or the returned
     * Registration, so removal is by origin.
     */
    @KeepForSdk
    Registration registerEventListener(String origin, AnalyticsEventListener listener);

    @KeepForSdk
    void setConditionalUserProperty(ConditionalUserProperty property);

    @KeepForSdk
    void unregisterEventListener(String origin);

    /**
     * Plain mutable holder with public fields and no constructor logic or validation; callers fill
     * in whichever fields apply.
     */
    @KeepForSdk
    final class ConditionalUserProperty {
        @KeepForSdk
        public String origin;
        @KeepForSdk
        public String name;
        @KeepForSdk
        public Object value;
        @KeepForSdk
        public String triggerEventName;
        @KeepForSdk
        public long triggerTimeout;
        @KeepForSdk
        public String timedOutEventName;
        @KeepForSdk
        public Bundle timedOutEventParams;
        @KeepForSdk
        public String triggeredEventName;
        @KeepForSdk
        public Bundle triggeredEventParams;
        @KeepForSdk
        public long timeToLive;
        @KeepForSdk
        public String expiredEventName;
        @KeepForSdk
        public Bundle expiredEventParams;
        @KeepForSdk
        public long creationTimestamp;
        @KeepForSdk
        public boolean active;
        @KeepForSdk
        public long lastEventTime;
    }

    @KeepForSdk
    interface EventListener {
    }
}
