/* Stand-in for React Native's com.facebook.react.uimanager.ViewManager (React Native is not served): nothing is rendered. */
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {
    public abstract String getName();
}
