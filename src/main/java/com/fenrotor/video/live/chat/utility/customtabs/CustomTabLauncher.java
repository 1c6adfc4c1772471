/*
 * Opens a URI in a browser that offers a Custom Tabs service, choosing that browser once and
 * caching its package name in the static ReactUtils.lastBuildTag so later calls skip the lookup.
 * On a first call it asks the package manager for every activity that handles a web VIEW intent,
 * reports that list and the subset exposing a Custom Tabs service as analytics events, then picks
 * one package. If none is picked, the caller's NoBrowserCallback runs instead of a launch.
 */
package com.fenrotor.video.live.chat.utility.customtabs;

import androidx.browser.customtabs.CustomTabsIntent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsEvents;
import EventData.EventParams;
import app.util.ReactUtils;

public final class CustomTabLauncher
{

    /**
     * The intent inside the given CustomTabsIntent is changed in place (package and data are set),
     * and the supplied bundle gains a package_name entry before it reaches the launch analytics
     * call along with source.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent eventforwarder, Uri uri, NoBrowserCallback nobrowsercallback, Bundle bundle, String source)
    {
        String browserPackage = ReactUtils.lastBuildTag;
        // A non-null cached package skips every query and event below; a search that finds nothing
        // writes null back, so the whole search repeats on the next call.
        if(browserPackage == null)
        {
            PackageManager packageManager = activity.getPackageManager();
            // This web URL only serves to ask which activities can handle browsing; it is never
            // opened.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo defaultInfo = packageManager.resolveActivity(viewIntent, 0);
            String defaultPackage;
            if(defaultInfo != null)
            {
                // defaultPackage stays null when no activity resolves, which makes the
                // default-browser branch below skip.
                defaultPackage = defaultInfo.activityInfo.packageName;
            } else
            {
                defaultPackage = null;
            }
            List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(viewIntent, 0);
            EventParams resolvedParams = AnalyticsEvents.newParams();
            if(resolvedActivities != null)
            {
                // Errors while building the analytics payload are swallowed so they cannot stop
                // the launch; the event is still reported, possibly without resolve_packages.
                try
                {
                    JsonArray jsonarray = new JsonArray();
                    for(ResolveInfo resolveInfo : resolvedActivities)
                    {
                        try
                        {
                            jsonarray.add(resolveInfo.activityInfo.packageName);
                        }
                        catch(Exception exception) { }
                    }
                    resolvedParams.put("resolve_packages", jsonarray.toString());
                }
                catch(Throwable throwable) { }
            }
            AnalyticsEvents.reportEvent("event_resolved_activity_list", resolvedParams);
            // Keep only the browsers that also provide a Custom Tabs service
            ArrayList<String> arraylist = new ArrayList<>();
            for(ResolveInfo resolveInfo : resolvedActivities)
            {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
                // A package is kept only if it exports a service for the Custom Tabs action; for
                // example resolved packages A, B and C where only A and C have such a service give
                // the list A, C.
                if(packageManager.resolveService(serviceIntent, 0) != null)
                {
                    arraylist.add(resolveInfo.activityInfo.packageName);
                }
            }
            EventParams supportingParams = AnalyticsEvents.newParams();
            try
            {
                JsonArray jsonarray1 = new JsonArray();
                for(String packageName : arraylist)
                {
                    jsonarray1.add(packageName);
                }
                supportingParams.put("resolve_packages", jsonarray1.toString());
            }
            catch(Throwable throwable) { }
            AnalyticsEvents.reportEvent("event_packages_supporting_customtabs", supportingParams);
            // Prefer a single candidate, then the default browser, then the Chrome variants
            if(arraylist.isEmpty())
            {
                // With no candidate the cache stays null, so the callback path below runs.
                ReactUtils.lastBuildTag = null;
            } else
            if(arraylist.size() == 1)
            {
                ReactUtils.lastBuildTag = arraylist.get(0);
            } else
            if(!TextUtils.isEmpty(defaultPackage) && !ReactUtils.hasHandlerForIntent(activity, viewIntent) && arraylist.contains(defaultPackage))
            {
                ReactUtils.lastBuildTag = defaultPackage;
            } else
            if(arraylist.contains("com.android.chrome"))
            {
                ReactUtils.lastBuildTag = "com.android.chrome";
            } else
            if(arraylist.contains("com.chrome.beta"))
            {
                ReactUtils.lastBuildTag = "com.chrome.beta";
            } else
            if(arraylist.contains("com.chrome.dev"))
            {
                ReactUtils.lastBuildTag = "com.chrome.dev";
            } else
            if(arraylist.contains("com.google.android.apps.chrome"))
            {
                ReactUtils.lastBuildTag = "com.google.android.apps.chrome";
            }
            browserPackage = ReactUtils.lastBuildTag;
        }
        if(browserPackage == null)
        {
            nobrowsercallback.onNoBrowserFound(activity);
        } else
        {
            Intent intent = eventforwarder.intent;
            // Setting the package sends the intent straight to the chosen browser instead of
            // letting the system choose.
            intent.setPackage(browserPackage);
            intent.setData(uri);
            ContextCompat.startActivity(activity, intent, null);
            bundle.putString("package_name", browserPackage);
            AnalyticsEvents.logPaymentBrowserLaunch(bundle, source, "ChromeTab", true);
        }
    }

    /**
     * Called when no Custom Tabs browser package could be chosen; the implementation decides any
     * fallback.
     */
    public static interface NoBrowserCallback
    {

        public abstract void onNoBrowserFound(Activity activity);
    }

}
