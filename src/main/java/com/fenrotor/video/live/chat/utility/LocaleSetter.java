/*
 * Tracks the app's locale from two sources: the system locale, refreshed by a receiver for
 * locale-change broadcasts, and a user choice cached in preferences under "user_locale". getLocale
 * prefers the user choice; applyLocale rereads the preference, writes the chosen locale into the
 * application's resource configuration and broadcasts the change. A lazily created singleton
 * registers the receiver on the application.
 */
package com.fenrotor.video.live.chat.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.prefs.AppPreferences;


import com.fenrotor.video.live.chat.YooApp;

import java.util.Locale;
import java.util.Objects;

public final class LocaleSetter {

    public static LocaleSetter instance;
    /**
     * Registered in the constructor; on each system language change it refreshes currentLocale,
     * which getLocale returns whenever no user choice is stored.
     */
    public final BroadcastReceiver
            localeChangeReceiver =
            new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent broadcastIntent) {
                    if (Intent.ACTION_LOCALE_CHANGED.equals(broadcastIntent.getAction())) {
                        Locale finalLocale = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ) {
                            finalLocale = LocaleList.getDefault().get(0);
                        } else {
                            finalLocale = Locale.getDefault();
                        }
                        currentLocale = finalLocale;
                        currentLocale.getLanguage();
                    }
                }
            };
    /**
     * System locale at construction; afterwards changed only by the receiver, never by
     * applyLocale.
     */
    public Locale currentLocale =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? LocaleList.getDefault().get(0)
                    : Locale.getDefault();
    public Locale overrideLocale;

    public LocaleSetter(YooApp app) {
        overrideLocale = loadUserLocale();
        currentLocale.getLanguage();
        // With no application instance the receiver is not registered, so currentLocale never
        // follows system changes.
        if (app != null) {
            app.registerReceiver(
                    localeChangeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
    }

    /**
     * Language name in the default locale's wording, e.g. "fr" gives "French" under an English
     * default; any exception, such as from a null code, prints its trace and yields null.
     */
    public static String getDisplayLanguageName(String languageCode) {
        try {
            return Locale.forLanguageTag(languageCode).getDisplayLanguage();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Double-checked lazy creation binds the singleton to YooApp.instance as it is at the first
     * call.
     */
    public static LocaleSetter getInstance() {
        if (instance == null) {
            synchronized (TimeTicker.class) {
                if (instance == null) {
                    instance = new LocaleSetter(YooApp.instance);
                }
            }
        }
        return instance;
    }

    /**
     * A missing or empty value, or a NullPointerException from the preference lookup, yields null,
     * meaning follow the system; a stored "de" becomes a Locale with a language only.
     */
    public static Locale loadUserLocale() {
        String currentUserLocale = null;
        try {
            currentUserLocale = AppPreferences.getInstance().getCachedString("user_locale");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Locale currentLocale = null;
        if (!TextUtils.isEmpty(currentUserLocale)) {
            currentLocale = new Locale(currentUserLocale);
        }
        if (currentLocale != null) {
            currentLocale.getLanguage();
        }
        return currentLocale;
    }

    /**
     * Copies the context's configuration, sets the locale (plus a one-entry locale list on N and
     * later) and returns a new context; the passed context keeps its own resources.
     */
    public static Context wrapContext(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        return context.createConfigurationContext(configuration);
    }

    // The user-selected locale if one is stored, otherwise the system locale.
    public final Locale getLocale() {
        return overrideLocale == null ? currentLocale : overrideLocale;
    }

    /**
     * Rereads the preference instead of trusting overrideLocale, so a value saved after
     * construction takes effect; a cleared preference falls back to the system locale.
     */
    public final void applyLocale() {
        Locale userLocale = loadUserLocale();
        Locale effectiveLocale = null;
        if (userLocale != null) {
            overrideLocale = userLocale;
            effectiveLocale = userLocale;
        } else {
            effectiveLocale = currentLocale;
            overrideLocale = null;
        }
        // Without an application instance only overrideLocale changes; no configuration update or
        // broadcast happens.
        Context ctx = YooApp.instance;
        if (ctx != null) {
            Resources resources = ctx.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            config.setLocale(effectiveLocale);
            resources.updateConfiguration(config, metrics);
            // Receivers of "ACTION_APP_LANGUAGE_CHANGED" get the language code in
            // "EXTRA_LOCALE_LANGUAGE", e.g. "de" for German.
            Intent languageChangeIntent = new Intent("ACTION_APP_LANGUAGE_CHANGED");
            languageChangeIntent.putExtra("EXTRA_LOCALE_LANGUAGE", effectiveLocale.getLanguage());
            YooApp.instance.sendBroadcast(languageChangeIntent);
            Objects.toString(config.locale);
            effectiveLocale.getLanguage();
        }
    }
}
