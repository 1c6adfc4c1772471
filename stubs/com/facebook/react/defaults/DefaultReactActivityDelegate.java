/* Stand-in for React Native's com.facebook.react.defaults.DefaultReactActivityDelegate (React Native is not served). */
package com.facebook.react.defaults;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class DefaultReactActivityDelegate extends ReactActivityDelegate {
    public DefaultReactActivityDelegate(ReactActivity activity) {
        super(activity, null);
    }

    public DefaultReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}
