/* Stand-in for React Native's com.facebook.react.ReactNativeHost (React Native is not served): builds the instance manager from getPackages(). */
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager instanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    /**
     * Always false here; React Native declares this abstract, so each host supplies it.
     */
    public boolean getUseDeveloperSupport() {
        return false;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new ReactInstanceManager(application, getPackages());
        }
        return instanceManager;
    }

    public ReactInstanceManager getInstanceManager() {
        return getReactInstanceManager();
    }
}
