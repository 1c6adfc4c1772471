package cn.thinkingdata.android;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK is not
 * served). Nothing is sent: the signed-in account, the events and the user properties it is given
 * are kept in memory, in order.
 */
public class ThinkingAnalyticsSDK {
    private String accountId;
    private final JSONObject superProperties = new JSONObject();
    public final List<Object[]> events = new ArrayList<>();
    public final List<JSONObject> userProperties = new ArrayList<>();

    public void login(String accountId) {
        this.accountId = accountId;
    }

    public String getLoginId() {
        return accountId;
    }

    public void track(String eventName, JSONObject properties) {
        synchronized (events) {
            events.add(new Object[]{eventName, properties});
        }
    }

    public void user_set(JSONObject properties) {
        synchronized (userProperties) {
            userProperties.add(properties);
        }
    }

    public void setSuperProperties(JSONObject properties) {
        try {
            for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (org.json.JSONException ignored) {
        }
    }

    public JSONObject getSuperProperties() {
        return superProperties;
    }
}
