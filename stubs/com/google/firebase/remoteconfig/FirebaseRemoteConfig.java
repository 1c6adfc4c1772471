package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served). No Firebase backend is
 * reached: a fetch reads a local settings file, a Java properties file named by the system property
 * {@value #SETTINGS_PROPERTY}, else the resource {@value #SETTINGS_RESOURCE} on the class path. A fetch without such
 * a file fails, as a fetch without network does; activation makes the fetched values the ones getString answers.
 * Values the app has not been given read as "", as Firebase's default for a missing key.
 */
public class FirebaseRemoteConfig {

    public static final String SETTINGS_PROPERTY = "remoteconfig.file";
    public static final String SETTINGS_RESOURCE = "remote_config.properties";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the settings file and activates its values; true when they differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = open()) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : fetched.stringPropertyNames()) {
            values.put(key, fetched.getProperty(key));
        }
        synchronized (active) {
            boolean changed = !values.equals(active);
            active.clear();
            active.putAll(values);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    private static InputStream open() throws IOException {
        String path = System.getProperty(SETTINGS_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new FileInputStream(new File(path));
        }
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE);
        if (in == null) {
            throw new IOException("no remote config settings: set -D" + SETTINGS_PROPERTY + " or add " + SETTINGS_RESOURCE);
        }
        return in;
    }
}
