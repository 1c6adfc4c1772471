/*
 * Holds two task holders, one for the active config and one for the default config, along with an
 * executor and a set of listeners. awaitCachedConfig turns a holder's pending or finished task
 * into a config, or into null, waiting at most the holder's timeout.
 */
package app.config2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import app.config.ConfigListener;

public final class ConfigCacheClient {
    public static final int DEFAULT_VALUE_SOURCE;
    public final CacheTaskHolder activeCache;
    public final CacheTaskHolder defaultCache;
    public final Executor executor;
    /**
     * Listeners are added under a lock on the set itself, so concurrent additions do not corrupt
     * the HashSet.
     */
    public final HashSet listeners;

    static {
        DEFAULT_VALUE_SOURCE = 0;
        Charset.forName("UTF-8");
        Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public ConfigCacheClient(ExecutorService executor, CacheTaskHolder activeCache, CacheTaskHolder defaultCache) {
        this.listeners = new HashSet();
        this.executor = executor;
        this.activeCache = activeCache;
        this.defaultCache = defaultCache;
    }

    /**
     * A task that has already succeeded returns its result at once, while the holder is locked.
     * Otherwise the task reference is captured and the wait happens outside the lock, for up to
     * getTimeout() seconds. For example, with a timeout of 5, a task still running after five
     * seconds gives null. A missing task, an interrupt or a failed task also give null.
     */
    public static ConfigContainer awaitCachedConfig(CacheTaskHolder task) {
        ConfigContainer config;
        Task<ConfigContainer> t;
        synchronized (task) {
            t = task.task;
            config = null;
            if (t == null || !t.isSuccessful()) {
            } else {
                return task.task.getResult();
            }
        }
        try {
            config = t == null ? null : Tasks.await(t, task.getTimeout(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException unused) {
        }
        return config;
    }

    public final void addListener(ConfigListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }
}
