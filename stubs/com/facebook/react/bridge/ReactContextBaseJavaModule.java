/* Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule (React Native is not served). */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Null without a context here; React Native throws instead.
     */
    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }
}
