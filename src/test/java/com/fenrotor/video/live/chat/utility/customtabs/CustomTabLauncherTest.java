/*
 * Checks CustomTabLauncher's choice of browser for a payment page. installBrowser registers a fake
 * browser with the package manager shadow: it always registers a handler for web links and can
 * also register a Custom Tabs service. open passes a fresh order Bundle and a fallback that
 * records the activity it is given. The tests then read the started intent, the package recorded
 * in the Bundle, ReactUtils.lastBuildTag and the fallback's calls.
 */
package com.fenrotor.video.live.chat.utility.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import app.util.ReactUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomTabLauncherTest {

    private Activity activity;
    private ShadowPackageManager packages;
    /**
     * This list serves as the fallback: each activity handed to it is collected, so the test can
     * count how many times the fallback was called.
     */
    private final List<Activity> noBrowser = new ArrayList<>();

    @Before
    public void setUp() {
        // lastBuildTag is static and outlives a test, so it is cleared before each one.
        ReactUtils.lastBuildTag = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        packages = shadowOf(activity.getPackageManager());
    }

    private void installBrowser(String pkg, boolean customTabs) {
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new ActivityInfo();
        web.activityInfo.packageName = pkg;
        web.activityInfo.name = pkg + ".Main";
        // The launcher finds browsers by resolving a web VIEW intent, so every fake browser is
        // registered for one.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), web);
        if (customTabs) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = pkg;
            service.serviceInfo.name = pkg + ".Tabs";
            // The Custom Tabs service resolves only for the package set on the intent, which is
            // how a browser is marked as supporting Custom Tabs.
            packages.addResolveInfoForIntent(
                    new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg), service);
        }
    }

    private Bundle open(Uri page) {
        Bundle order = new Bundle();
        // The order Bundle is filled in by the launcher and returned so the tests can read the
        // package it recorded.
        CustomTabLauncher.openCustomTab(activity, new CustomTabsIntent.Builder().build(), page, noBrowser::add, order, "sku_1");
        return order;
    }

    /** The payment page opens in the browser that offers Custom Tabs, and the order records which one. */
    @Test
    public void paymentPageOpensInTheBrowserWithCustomTabs() {
        installBrowser("org.plain.browser", false);
        // The Custom Tabs browser is installed second, so picking the first browser found would
        // fail this test.
        installBrowser("com.android.chrome", true);
        Uri page = Uri.parse("https://pay.example/order/7");

        Bundle order = open(page);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", started.getPackage());
        assertEquals(page, started.getData());
        assertEquals("com.android.chrome", order.getString("package_name"));
        // The chosen package is also cached in lastBuildTag.
        assertEquals("com.android.chrome", ReactUtils.lastBuildTag);
        assertEquals(0, noBrowser.size());
    }

    /** The payment demo screen's Custom Tab opens in the browser that offers Custom Tabs. */
    @Test
    public void theDemoScreensTabOpensInTheBrowserWithCustomTabs() {
        // The demo activity is built before the browser is installed, so the choice of browser is
        // made only when launchChromeTab runs.
        TestActivity demo = Robolectric.buildActivity(TestActivity.class).setup().get();
        installBrowser("com.android.chrome", true);

        demo.launchChromeTab();

        assertEquals("com.android.chrome", shadowOf(demo).getNextStartedActivity().getPackage());
    }

    /** With no Custom Tabs browser nothing is opened: the fallback is asked, and no choice is cached. */
    @Test
    public void withoutACustomTabsBrowserTheFallbackDecides() {
        installBrowser("org.plain.browser", false);

        Bundle order = open(Uri.parse("https://pay.example/order/8"));

        // With no Custom Tabs browser, no intent is started at all, not even for the plain
        // browser.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, noBrowser.size());
        assertEquals(activity, noBrowser.get(0));
        assertNull(order.getString("package_name"));
        assertNull(ReactUtils.lastBuildTag);
    }
}
