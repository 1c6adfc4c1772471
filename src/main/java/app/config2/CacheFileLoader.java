/*
 * Loads a cached config from an app-private file, parsing its bytes as UTF-8 JSON into a
 * ConfigContainer. It is meant to be run as a Callable. It returns null when the file is missing
 * or the JSON fails to parse. Any other failure closes the stream and rethrows.
 */
package app.config2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheFileLoader implements Callable {
    public final ConfigFileStore storage;

    public CacheFileLoader(ConfigFileStore storage) {
        this.storage = storage;
    }

    @Override
    public final Object call() throws IOException {
        // Locks the store object, the same lock that the synchronized deleteCacheFile takes, so a
        // read and a delete of the same file never overlap.
        synchronized (this.storage) {
            ConfigFileStore store = this.storage;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = store.context.openFileInput(store.fileName);
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes, 0, bytes.length);
                ConfigContainer fromJson = ConfigContainer.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                fileInputStream.close();
                return fromJson;
            } catch (FileNotFoundException | JSONException unused) {
                // A missing or unreadable cache file yields no config
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                return null;
            } catch (Throwable t) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                // The stream is closed first so that an I/O or runtime error does not leak the
                // open file.
                throw t;
            }
        }
    }
}
