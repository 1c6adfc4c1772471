// Stand-in for the customer-support SDK net.garrimex (not served by any registry). It keeps what the app
// hands it (the user, the custom data, the language) and reports itself ready after init; it opens no
// remote chat: showConversation only records the request.
package net.garrimex.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.garrimex.ui.listener.OnGarriMexInitializedCallback;

import java.util.HashMap;
import java.util.Map;

public final class GarriMexSupport {
    private static volatile boolean initialized;
    private static OnGarriMexInitializedCallback initializedCallback;
    private static String userId;
    private static String userTags;
    private static String language;
    private static final Map<String, Object> customData = new HashMap<>();
    private static int conversationRequests;

    private GarriMexSupport() {
    }

    /** Readiness is reported on the main thread after init returns, as the SDK does. */
    public static void init(Context context, String apiKey, String domainName, String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                OnGarriMexInitializedCallback callback = initializedCallback;
                if (callback != null) {
                    callback.onGarriMexInitialized();
                }
            }
        });
    }

    public static void setOnGarriMexInitializedCallback(OnGarriMexInitializedCallback callback) {
        initializedCallback = callback;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void updateUserInfo(String id, String tags) {
        userId = id;
        userTags = tags;
    }

    public static void setCustomData(Map<String, Object> data) {
        synchronized (customData) {
            customData.clear();
            if (data != null) {
                customData.putAll(data);
            }
        }
    }

    public static void updateSDKLanguage(String languageCode) {
        language = languageCode;
    }

    public static void showConversation() {
        conversationRequests++;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserTags() {
        return userTags;
    }

    public static String getLanguage() {
        return language;
    }

    public static Map<String, Object> getCustomData() {
        synchronized (customData) {
            return new HashMap<>(customData);
        }
    }

    public static int getConversationRequests() {
        return conversationRequests;
    }
}
