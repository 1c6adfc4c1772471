/*
 * Runs the remote-config fallback chain by itself and checks where it ends. System properties
 * point the chain's settings file and its S3 address at places with nothing to read, so each
 * source before the built-in defaults fails. The chain's head is started with a RetryingCallback
 * whose result goes to ConfigSaveCallback, and the test then polls the cached "api_remote_config"
 * preference until JSON appears. That JSON, and the manager's own loadConfig, must both report the
 * default source.
 */
package app.config.manager;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.chain.ChainLink;
import app.config.callback.CallbackChain;
import app.config.callback.RetryingCallback;
import app.prefs.AppPreferences;
import app.remoteconfig.model.RemoteConfigData;
import app.trackcache.TrackCache;

@RunWith(RobolectricTestRunner.class)
public class ConfigChainTest {

    @After
    public void clearSettings() {
        // System properties are shared by the whole JVM, so leaving these set would redirect the
        // config lookups of every later test.
        System.clearProperty("remoteconfig.file");
        System.clearProperty("remoteconfig.s3");
    }

    /**
     * With no remote-config settings file and nothing listening at the S3 address, the chain goes from Firebase to
     * S3 to the built-in defaults, as the splash screen starts it, and the result is stored where the next start's
     * loadConfig reads it.
     */
    @Test
    public void fallsBackToTheBuiltInDefaults() throws InterruptedException {
        System.setProperty("remoteconfig.file", "target/no-such-remote-config.properties");
        System.setProperty("remoteconfig.s3", "http://127.0.0.1:9/none.info");
        ConfigManager manager = ConfigManager.getInstance();
        CallbackChain chain = manager.getCallbacks();
        ChainLink<RemoteConfigData> head = chain.getHead();
        long start = SystemClock.elapsedRealtime();
        // Both time arguments get the same elapsed-realtime value, and the chain itself is passed
        // in so the callback can move on to the next link when a source fails.
        head.accept(new RetryingCallback(head, new ConfigSaveCallback(manager), new ArrayList<TrackCache>(), start, start,
                chain));
        String json = "";
        // At most 100 rounds of a 100 ms sleep, about ten seconds; each round idles the main
        // looper so callbacks posted to it run before the preference is read again.
        for (int i = 0; i < 100 && TextUtils.isEmpty(json); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            json = AppPreferences.getInstance().getCachedString("api_remote_config");
            Thread.sleep(100);
        }
        RemoteConfigData stored = new Gson().fromJson(json, RemoteConfigData.class);
        assertEquals("default", stored.getSource());
        assertEquals("https://navi.service.example/navi", stored.getCcApiUrl());
        assertEquals("default", manager.loadConfig().getConfig().getSource());
    }
}
