/*
 * Builds a payment init request, posts it as JSON and reads back a transaction id, then opens a
 * Custom Tab through CustomTabLauncher with ViewIntentFallback as the no-browser handler. onCreate
 * runs the request first and the tab launch second inside one try block, so a JSON or IO failure
 * in the request prints its stack trace and the tab is never launched. The parsed txnId is neither
 * returned nor stored.
 */
package com.fenrotor.video.live.chat.utility.customtabs;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabColorSchemeParams;

import androidx.core.app.BundleCompat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends Activity {

    public static void sendInitRequest() throws JSONException, IOException {
        // The order id is the current time in milliseconds, so two calls within the same
        // millisecond send the same id.
        long orderId = System.currentTimeMillis();
        JSONObject initRequest = new JSONObject();
        initRequest.put("apiKey", "YOUR_API_KEY");
        initRequest.put("country", 356);
        initRequest.put("currency", 356);
        initRequest.put("orderId", String.valueOf(orderId));
        initRequest.put("payType", 0);
        // 商品列表
        JSONArray items = new JSONArray();
        {
            JSONObject itemObject = new JSONObject();
            itemObject.put("price", 799);
            itemObject.put("code", "tesk_sku");
            itemObject.put("name", "tesk_sku");
            itemObject.put("type", 1);
            // items holds a single item object at index 0, with its price given as a plain
            // integer.
            items.put(0, itemObject);
        }
        initRequest.put("items", items);
        // 用户信息
        JSONObject profile = new JSONObject();
        {
            // profile carries a list of key/value entries; here the list holds one entry keyed
            // user_id.
            JSONArray entry = new JSONArray();
            JSONObject userId = new JSONObject();
            userId.put("key", "user_id");
            userId.put("value", "111111");
            entry.put(0, userId);
            profile.put("entry", entry);
        }
        initRequest.put("profile", profile);

        JSONObject requestBody = new JSONObject();


        // The posted body wraps the request fields under the single key initRequest.
        requestBody.put("initRequest", initRequest);

        String cfgReqURL = "";

        HttpURLConnection urlConnection = (HttpURLConnection) new URL(cfgReqURL).openConnection();
        // Connecting and reading each wait up to 15 seconds before failing with a timeout
        // IOException.
        urlConnection.setConnectTimeout(15000);
        urlConnection.setReadTimeout(15000);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setDoInput(true);
        // setDoOutput(true) must come before getOutputStream, or the body stream cannot be opened
        // for writing.
        urlConnection.setDoOutput(true);

        // add request body
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
        dos.writeBytes(requestBody.toString());
        dos.flush();
        dos.close();

        String result;
        // read response
        InputStream is;
        // Replies other than 200 are still read, from the error stream, so an error body must also
        // be JSON holding initResult or the parsing below throws JSONException.
        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            is = urlConnection.getInputStream();
        } else {
            is = urlConnection.getErrorStream();
            // A reply with no body has no error stream.
            if (is == null) {
                throw new IOException("HTTP " + urlConnection.getResponseCode());
            }
        }

        // Lines are joined back with newline characters, which the JSON parser treats as
        // whitespace.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
        StringBuilder sb = new StringBuilder();

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        is.close();
        result = sb.toString();
        JSONObject jsonResp = new JSONObject(result);

        // getJSONObject and getLong throw JSONException when initResult or txnId is missing or of
        // the wrong type.
        JSONObject initResult = jsonResp.getJSONObject("initResult");

        long txnId = initResult.getLong("txnId");

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            sendInitRequest();
            launchChromeTab();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a plain VIEW intent holding Custom Tabs extras (title visibility 0, a null session
     * binder, instant apps on, a toolbar color only if one is set, share state 0), copies them
     * into a fresh CustomTabsIntent and passes it to openCustomTab.
     */
    public final void launchChromeTab() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabColorSchemeParams builder = new CustomTabColorSchemeParams.Builder().build();
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        // A new intent carries no extras yet, so this check always passes and the null session
        // binder is always added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = builder.toolbarColor;
        Bundle colorBundle = new Bundle();
        // Only a non-null color is written; otherwise the empty bundle added below leaves the
        // extras unchanged.
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
        // putExtras with an intent copies only that intent's extras, not its action.
        tabsIntent.intent.putExtras(intent);
        // A fresh empty Bundle receives the package_name entry, and a null source is passed on to
        // the launch analytics call.
        CustomTabLauncher.openCustomTab(this, tabsIntent, Uri.parse(""), new ViewIntentFallback(this), new Bundle(), null);
    }


}
