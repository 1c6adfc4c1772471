/* Stand-in for React Native's com.facebook.react.bridge.NativeModule (React Native is not served). */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
