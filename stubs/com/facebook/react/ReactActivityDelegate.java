/* Stand-in for React Native's com.facebook.react.ReactActivityDelegate (React Native is not served): names the JS component and its launch options. */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }
}
