package tracking;

import app.analytics.AnalyticsEvents;
import EventData.EventParams;

/** Reports how long a page stayed on screen. */
public final class PageTracker {
    private PageTracker() {
    }

    /** Logs the seconds since startTime for the page shown under pageId. */
    public static void logPageDuration(String pageId, long startTime, String page) {
        EventParams<String, Object> params = AnalyticsEvents.newParams();
        params.put("page_id", pageId);
        params.put("page", page);
        params.put("duration", (System.currentTimeMillis() - startTime) / 1000L);
        AnalyticsEvents.logEvent("event_page_duration", params);
    }
}
