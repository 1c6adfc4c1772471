/* Stand-in for React Native's com.facebook.react.bridge.WritableMap (React Native is not served). */
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);
}
