/*
 * Stand-in for React Native's com.facebook.react.ReactActivity (React Native is not served): an AppCompatActivity
 * that creates its delegate, shows an empty root view in place of the JS component, and when the application is a
 * ReactApplication brings the host's native modules up with this activity as their current activity.
 */
package com.facebook.react;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {
    private ReactActivityDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    public ReactActivityDelegate getReactActivityDelegate() {
        return delegate;
    }

    private ReactInstanceManager instanceManager() {
        if (getApplication() instanceof ReactApplication) {
            return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createReactActivityDelegate();
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReactInstanceManager manager = instanceManager();
        if (manager != null) {
            manager.onHostResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        ReactInstanceManager manager = instanceManager();
        if (manager != null) {
            manager.onHostDestroy(this);
        }
        super.onDestroy();
    }
}
