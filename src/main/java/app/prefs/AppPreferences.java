/*
 * Wraps the private "configuration" SharedPreferences as one lazily created instance, adding typed
 * reads that fall back to a per-key default table filled by AppDefaults at construction. Writes go
 * through commit, so they block until stored. Change callbacks are wrapped in adapters kept in a
 * map keyed by callback, which lets removeListener find the adapter to unregister. The
 * SharedPreferences overrides delegate straight to the underlying store and ignore the default
 * table.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrotor.video.live.chat.YooApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.collections.AppDefaults;

/**
 * 基于 "configuration" SharedPreferences 的进程级单例：
 * 带默认值表回退的读取、立即提交的写入，
 * 以及把业务回调适配为 SharedPreferences 监听器的注册管理。
 */
public final class AppPreferences implements SharedPreferences {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile AppPreferences instance;

    public final SharedPreferences prefs;
    public final HashMap<String, Object> defaults = new HashMap<>();
    public final HashMap<PreferenceChangeCallback, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    public AppPreferences(YooApp context, AppDefaults data) {
        prefs = context.getSharedPreferences("configuration", Context.MODE_PRIVATE);
        data.putDefaults(defaults);
    }

    public static AppPreferences getInstance() {
        AppPreferences result = instance;
        if (result == null) {
            synchronized (AppPreferences.class) {
                // The second read inside the lock stops two threads that both saw null from each
                // building an instance.
                result = instance;
                if (result == null) {
                    result = new AppPreferences(YooApp.instance, new AppDefaults());
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * The default is unboxed before the call: a key missing from the default table throws
     * NullPointerException even when a value is stored, and a default of another type throws
     * ClassCastException.
     */
    public final boolean getCachedBoolean(String key) {
        return prefs.getBoolean(key, (Boolean) defaults.get(key));
    }

    public final int getCachedInt(String key) {
        return prefs.getInt(key, (Integer) defaults.get(key));
    }

    public final long getCachedLong(String key) {
        return prefs.getLong(key, (Long) defaults.get(key));
    }

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Here a key missing from the defaults just yields null when nothing is stored, since String
     * and Set need no unboxing.
     */
    public final String getCachedString(String key) {
        return prefs.getString(key, (String) defaults.get(key));
    }

    public final Set<String> getCachedStringSet(String key) {
        return prefs.getStringSet(key, (Set<String>) defaults.get(key));
    }

    public final void addListener(PreferenceChangeCallback callback) {
        PreferenceChangeAdapter listener = new PreferenceChangeAdapter(callback);
        // SharedPreferences keeps listeners only weakly, so this map holds the adapter strongly to
        // keep the callback firing.
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public final void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The value comes before the key here and in putLong2, unlike putBoolean2 and putString2.
     */
    public final void putInt2(int value, String key) {
        prefs.edit().putInt(key, value).commit();
    }

    public final void putLong2(long value, String key) {
        prefs.edit().putLong(key, value).commit();
    }

    public final void putString2(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * The names other callers use for the same writes and default-table reads.
     */
    public final void putBoolean(String key, boolean value) { putBoolean2(key, value); }

    public final void putInt(int value, String key) { putInt2(value, key); }

    public final void putString(String key, String value) { putString2(key, value); }

    public final boolean getBoolean(String key) { return getCachedBoolean(key); }

    public final String getString(String key) { return getCachedString(key); }

    /**
     * get and Holder.getInstance both reach the same instance as getInstance.
     */
    public static AppPreferences get() { return getInstance(); }

    public static final class Holder {
        public static AppPreferences getInstance() { return AppPreferences.getInstance(); }
    }

    public final void removeListener(PreferenceChangeCallback callback) {
        synchronized (listeners) {
            OnSharedPreferenceChangeListener listener = listeners.remove(callback);
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public final boolean contains(String key) { return prefs.contains(key); }

    @Override
    public final SharedPreferences.Editor edit() { return prefs.edit(); }

    @Override
    public final Map<String, ?> getAll() { return prefs.getAll(); }

    /**
     * Unlike getCachedBoolean, these overrides use the caller's default and never consult the
     * default table.
     */
    @Override
    public final boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    @Override
    public final float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }

    @Override
    public final int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    @Override
    public final long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    @Override
    public final String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }

    public interface PreferenceChangeCallback {
        void onPreferenceChanged(PreferenceChange<?> change);
    }

    public static final class PreferenceChange<T> {
        public final String key;
        public PreferenceChange(String key) { this.key = key; }
    }

    public static final class PreferenceChangeAdapter implements OnSharedPreferenceChangeListener {
        public final PreferenceChangeCallback callback;

        public PreferenceChangeAdapter(PreferenceChangeCallback callback) { this.callback = callback; }

        /**
         * Each change becomes a PreferenceChange carrying only the key; the new value must be read
         * back from the store.
         */
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            PreferenceChange<String> change = new PreferenceChange<String>(key);
            callback.onPreferenceChanged(change);
        }
    }
}
