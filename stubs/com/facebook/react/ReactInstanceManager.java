/*
 * Stand-in for React Native's com.facebook.react.ReactInstanceManager (React Native is not served): holds the
 * host's packages and one ReactApplicationContext; the native modules are created from the packages when a
 * React screen comes to the front. No JS engine runs.
 */
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    public final List<ReactPackage> packages;
    private final Context appContext;
    private ReactApplicationContext reactContext;
    private final List<NativeModule> modules = new ArrayList<>();

    public ReactInstanceManager(Context appContext, List<ReactPackage> packages) {
        this.appContext = appContext;
        this.packages = new ArrayList<>(packages);
    }

    public List<NativeModule> getNativeModules() {
        return modules;
    }

    public void onHostResume(Activity activity) {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(appContext);
            for (ReactPackage reactPackage : packages) {
                modules.addAll(reactPackage.createNativeModules(reactContext));
            }
        }
        reactContext.setCurrentActivity(activity);
    }

    public void onHostDestroy(Activity activity) {
        if (reactContext != null && reactContext.getCurrentActivity() == activity) {
            reactContext.setCurrentActivity(null);
        }
    }
}
