/*
 * Falls back to a plain VIEW intent when no Custom Tabs browser was chosen: the stored URL opens
 * only when ReactUtils.getBrowserPackages returns exactly one package, and nothing happens
 * otherwise.
 */
package com.fenrotor.video.live.chat.utility.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.util.ReactUtils;

public final class ViewIntentFallback
    implements CustomTabLauncher.NoBrowserCallback
{

    public final TestActivity activity;
    public final String url;

    public ViewIntentFallback(TestActivity testactivity)
    {
        activity = testactivity;
        url = "";
    }

    @Override
    public final void onNoBrowserFound(Activity activity1)
    {
        ArrayList browserPackages = ReactUtils.getBrowserPackages(activity1);
        if(browserPackages.size() == 1)
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setPackage((String)browserPackages.get(0));
            // The activity is started from the stored TestActivity, not from the activity1
            // argument.
            activity.startActivity(intent);
        }
    }
}
