package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.prefs.AppPreferences;

/**
 * Process-wide singleton. settings must be assigned before getStringOrDefault or saveBundle runs,
 * because neither checks it for null.
 */
public final class ServiceConfig {

    public static final ServiceConfig instance = new ServiceConfig();

    public Bundle settings;

    public ServiceConfig.BundleChangeListener listener;

    public WeakReference<Context> contextRef;

    public String host = "";
    public int port = -1;
    public String token = "";

    // Looks the key up in the settings first, then in the application's meta-data
    public final String getStringOrDefault(String key, String defaultValue){
        String value = settings.getString(key);
        if (TextUtils.isEmpty(value)){
            try {

                // contextRef must still point to a live Context here, since get() is dereferenced
                // twice without a null check.
                ApplicationInfo appInfo = contextRef.get().getPackageManager()
                        .getApplicationInfo(contextRef.get().getPackageName(), PackageManager.GET_META_DATA);
                value = appInfo.metaData != null ? appInfo.metaData.getString(key) : null;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        // An empty string counts as missing at both levels, so it falls through to defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public final void saveBundle(Bundle bundle) {
        // Entries in bundle overwrite existing keys of the same name.
        settings.putAll(bundle);

        // Every key in settings is written, not only the new ones. Integers are stored as strings
        // and other value types are skipped.
        for (String key : settings.keySet()){
            Object value = settings.get(key);

            SharedPreferences.Editor editor = AppPreferences.getInstance().edit();

            if (value instanceof Integer){
                editor.putString(key, String.valueOf(value));
            }else if (value instanceof String){
                editor.putString(key, (String) value);
            }
            editor.apply();
        }
        if (listener != null) {
            // The listener receives the merged settings, not the argument bundle.
            listener.onServiceBundleChange(settings);
        }
    }

    public final String getHelpService() {
        return settings.getString("xmpp_help_service");
    }

    public interface BundleChangeListener {
        void onServiceBundleChange(Bundle bundle);
    }


}
