package download;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.YooApp;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util.file.FileUtils;

/**
 * Local cache of the resources the app downloads by URL (gift animations, material packages).
 * Each URL has one place under the app's files directory, named by the MD5 of the URL: the
 * downloaded file, or the directory it was extracted into.
 */
public final class ResourceCache {
    public static final ResourceCache instance = new ResourceCache();

    /**
     * Download progress listeners of the lists that show a package downloading; callers lock the
     * class while they add or remove one.
     */
    public static final List<Object> progressListeners = new ArrayList<>();

    /**
     * Local files handed to the cache by their path (a gift's animation once it is sent).
     */
    public final Set<String> files = new LinkedHashSet<>();

    public static ResourceCache getInstance() {
        return instance;
    }

    /**
     * The local path of a URL's resource; null for an empty URL.
     */
    public String getCacheKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File dir = new File(YooApp.getInstance().getFilesDir(), "resources");
        return new File(dir, FileUtils.md5(url)).getPath();
    }

    /**
     * The root path a package's files are read from once it is extracted.
     */
    public String resolveCachePath(String url) {
        return getCacheKey(url);
    }

    /**
     * True once the URL's resource is on disk, as a file or as its extracted directory.
     */
    public boolean hasCachedFile(String url) {
        String path = getCacheKey(url);
        return path != null && new File(path).exists();
    }

    /**
     * True once the URL's package has been extracted: its place is a directory that holds files.
     */
    public boolean hasExtractedFile(String url) {
        String path = getCacheKey(url);
        if (path == null) {
            return false;
        }
        String[] names = new File(path).list();
        return names != null && names.length > 0;
    }

    public synchronized void add(String path) {
        if (!TextUtils.isEmpty(path)) {
            files.add(path);
        }
    }
}
