/* Stand-in for React Native's com.facebook.react.ReactApplication (React Native is not served). */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
