/* Stand-in for React Native's com.facebook.react.bridge.Arguments (React Native is not served). */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
