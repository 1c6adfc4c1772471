/*
 * Implements the listener callbacks with empty bodies, so an instance ignores every event it
 * receives and keeps no state between calls.
 */
package app.listeners;

import java.util.Map;

import request.ListenerHolder;

public class NoOpImageRequestListener implements ImageRequestListener {

    @Override
    public void ʻ(String str, String str2) {
    }

    @Override
    public void onRequestStart(ListenerHolder listenerHolder, String str, boolean z) {
    }

    @Override
    public void onRequestFailure(ListenerHolder listenerHolder, String str, Throwable th, boolean z) {
    }

    /**
     * The only method here with a result always answers false, whatever string it gets, null
     * included.
     */
    @Override
    public boolean ʾ(String str) {
        return false;
    }

    @Override
    public void ʿ(String str, String str2, Throwable th, Map<String, String> map) {
    }

    @Override
    public void ˆ(Map map, String str, String str2) {
    }

    @Override
    public void ˈ(String str, String str2) {
    }

    @Override
    public void ˉ(String str, String str2, boolean z) {
    }

    @Override
    public void onRequestSuccess(ListenerHolder listenerHolder, Object obj, String str, boolean z) {
    }

    @Override
    public void ˋ(String str) {
    }

    @Override
    public void onUltimateProducerReached(String str) {
    }
}
