/*
 * Runs one deferred child-view removal on the UI thread. It detaches view ʽ from ʼ through the
 * ViewGroupManager, passes the view to registry.ˆ, then drops the view's id from the pending set
 * ʾ.
 */
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.Set;

public final class Oooo000_2 implements callback.TaskCallback {
    public final Oooo0_2 ˆ;
    public final ViewGroupManager ʻ;
    public final ViewGroup ʼ;
    public final View ʽ;
    public final Set ʾ;
    public final int ʿ;

    public Oooo000_2(Oooo0_2 registry, ViewGroupManager viewGroupManager, ViewGroup viewGroup, View view, Set set, int i) {
        this.ˆ = registry;
        this.ʻ = viewGroupManager;
        this.ʼ = viewGroup;
        this.ʽ = view;
        this.ʾ = set;
        this.ʿ = i;
    }

    @Override
    public final void run() {
        // Throws when called off the main thread, so this task must be run there before any view
        // is touched.
        UiThreadUtil.assertOnUiThread();
        this.ʻ.removeView(this.ʼ, this.ʽ);
        Oooo0_2 registry = this.ˆ;
        registry.ˆ(this.ʽ);
        this.ʾ.remove(Integer.valueOf(this.ʽ.getId()));
        // Once no removals are pending for this tag, drop its entry.
        if (this.ʾ.isEmpty()) {
            registry.ˎ.remove(Integer.valueOf(this.ʿ));
        }
    }
}
