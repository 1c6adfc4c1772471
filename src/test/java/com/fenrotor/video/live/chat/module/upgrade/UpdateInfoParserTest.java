/*
 * Checks that an update notice survives a round trip: server info is serialized with the library's
 * own ServerInfoJson and wrapped in a notice JSON, and UpdateInfoParser reads it back. The app
 * name is taken from resources, and a parse of empty input is also checked.
 */
package com.fenrotor.video.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenrotor.video.live.chat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateInfoParserTest {

    @Test
    public void parsesTheUpdateNoticeWithTheAppNameFromResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Every field is set before serializing so the JSON carries every key that the parser
        // reads.
        UpdateInfo.ServerInfo server = new UpdateInfo.ServerInfo();
        server.setVersionCode(42);
        server.setVersionName("4.2");
        server.setDownloadUrl("http://127.0.0.1/app.apk");
        server.setTitle("New version");
        server.setDescription("Fixes");
        server.setMigrateDownUrl("");
        server.setMigrateDescription("");
        server.setScheme("");
        server.setPkgName(context.getPackageName());
        server.setAppName(context.getString(R.string.app_name));
        // Most keys use the UpdateInfo constants, so a renamed key changes the writer and the
        // reader together; "downloadType" and "jk_ismigrate" are literal.
        JSONObject json = new JSONObject()
                .put(UpdateInfo.NOTIFY_UPDATE, true)
                .put(UpdateInfo.DOWNLOAD_ID, 7L)
                .put("downloadType", 1)
                .put("jk_ismigrate", false)
                .put(UpdateInfo.SERVER_INFO, UpdateInfo.ServerInfo.ServerInfoJson.INSTANCE.toJson(server));

        UpdateInfo info = UpdateInfo.UpdateInfoParser.INSTANCE.parse(json.toString());

        assertTrue(info.getNotifyUpdate());
        assertEquals(42, info.getServerInfo().getVersionCode());
        // The app name that went in came from R.string.app_name, so this also pins that resource's
        // value to "Video Chat".
        assertEquals("Video Chat", info.getServerInfo().getAppName());
        // Empty input yields null instead of throwing.
        assertNull(UpdateInfo.UpdateInfoParser.INSTANCE.parse(""));
    }
}
