/*
 * Supplies React Native with one native module, RNControllerModule, and no view managers. The
 * module it builds is kept in a public field so that RNActivity can reach it and clear its token
 * cache.
 */
package com.fenrotor.video.live.chat.rn;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.facebook.react.ReactPackage;

public final class ControllerPackage implements ReactPackage {
    public RNControllerModule module;

    @Override
    public List<NativeModule> createNativeModules(final ReactApplicationContext reactContext) {
        // Each call replaces the field with the newest module.
        module = new RNControllerModule(reactContext);
        final List<NativeModule> modules = new ArrayList<>();
        modules.add(module);
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(final ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
