/*
 * Wraps a FirebaseAnalytics instance in a Callable that returns the result of zzk on its ʻ field,
 * so the lookup can be submitted to an executor.
 */
package app.analytics.bridge;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.ʻ.zzk();
    }
}
