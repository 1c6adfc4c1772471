/*
 * Fetches remote files and prepares chat images. The static download streams a URL into a local
 * file and blocks while doing so. createLoader wraps it in an observable keyed by the hashed URL,
 * and resolveImagePath copies an image into the cache directory and compresses it. The directory
 * and quality fields are read when paths are built, so they need values before those calls.
 * Construction at once starts a task on the IO scheduler whose result is discarded.
 */
package app.chat.files;

import android.text.TextUtils;

import app.dispatch.CallbackDispatcher2;

import app.image.CompressionRequest;
import app.image.ImageCompressor;
import app.image.ImageFormats;

import app.util.file.FileUtils;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.Completable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class FileDownloader {
    public String quality;
    public String downloadDir;
    public String cacheDir;
    public String mimeType;
    public String thumbnailUrl;
    public String targetPath;
    public String sourceUrl;
    public String fileName;
    public String title;


    public FileDownloader() {
        this.startSubscription();
    }

    /**
     * Downloads the file at the given url to the given local path, replacing any existing file.
     * Performs network I/O, so it must not run on the main thread.
     *
     * @param url location of the remote file
     * @param saveToPath local file location
     */
    public static void download( String url,  String saveToPath) throws Exception {

        // An existing file is deleted first; otherwise missing parent directories are created,
        // since FileOutputStream cannot create them.
        File file = new File( saveToPath);
        if ( file.exists() ) {
            file.delete();
        } else if ( !file.getParentFile().exists() ){
            file.getParentFile().mkdirs();
        }



        URL mURL = new URL( url );
        InputStream stream  = null;
        FileOutputStream output = null;
        try {
            stream = mURL.openConnection().getInputStream();
            output = new FileOutputStream(file);
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[4*1024];
            int count;
            while ( (count = stream.read(buffer)) > 0){
                output.write(buffer, 0, count);
            }
            output.flush();
        } catch ( Exception e ) {
            // A failed transfer deletes the partial file and rethrows the original exception.
            if ( file != null && file.exists() ) file.delete();
            throw e;

        } finally {
            try {
                // Close failures are only logged, so they do not replace the download's own
                // outcome.
                if ( stream != null ) stream.close();
                if ( output != null ) output.close();
            } catch ( Exception e ) {
                StringUtils.logException(e);
            }
        }
    }

    public final String[] resolveImagePath( String fullResImagePath) {

        String targetName = new File(fullResImagePath).getName();
        // Both names hold the same cache path, and the second returned element is always this
        // path.
        String outputFile = this.cacheDir + File.separator + targetName;
        String copyFile = this.cacheDir + File.separator + targetName;
        FileUtils.copyFile(fullResImagePath, copyFile, null);

        File result = null;
        CompressionRequest.Builder builder = new CompressionRequest.Builder(YooApp.instance);
        builder.path = fullResImagePath;
        // With maxSizeKb at 0 the size check below is skipped and every supported image is
        // compressed.
        builder.maxSizeKb = 0;
        builder.targetDir = this.quality;
        CompressionRequest request = new CompressionRequest(builder);

        // Only files with a known image extension are compressed.
        boolean supported;
        if (TextUtils.isEmpty(request.path)) {
            supported = false;
        } else {
            // For photo.JPG the extension is JPG, lowercased to jpg; a path with no dot makes the
            // whole path the extension.
            String extension = request.path.substring(request.path.lastIndexOf(".") + 1, request.path.length());
            supported = ImageFormats.SUPPORTED_EXTENSIONS.contains(extension.toLowerCase());
        }

        if (supported) {
            try {
                boolean compress = false;
                if (request.maxSizeKb > 0) {
                    File src = new File(request.path);
                   // Shifting by 10 converts kilobytes to bytes, e.g. 100 becomes 102400.
                   if (src.exists() && (src.length() > Long.valueOf(request.maxSizeKb << 10))) {
                        compress = true;
                    }
                } else {
                    compress = true;
                }
                if (compress) {
                    // The temp file suffix keeps the dot, as in .jpg.
                    File out = request.createTempFile(YooApp.instance,
                            TextUtils.isEmpty(request.path) ? ".jpg" : request.path.substring(request.path.lastIndexOf("."), request.path.length()));
                    result = new ImageCompressor(out, request.path).compress();

                } else {
                    result = new File(request.path);
                }

            } catch (IOException e) {

            }
        }

        // If the format is unsupported or compression throws IOException, result stays null and
        // the first element falls back to the cache copy, giving two equal paths.
        return new String[]{ ( result !=null ) ? result.getAbsolutePath() : outputFile, outputFile };
    }


    public final ObservableMap createLoader(String imageUrl) {
        // Naming the file by the MD5 of the URL maps each URL to one file, which lets
        // FileDownloadMapper skip downloads already on disk.
        String outputFile = this.downloadDir + File.separator + FileUtils.md5(imageUrl);
        ObservableJust source = (ObservableJust) Observable.just(imageUrl);
        // Nothing is fetched until subscription, and the download then runs on the subscribing
        // thread.
        return new ObservableMap<>(source, new FileDownloadMapper(this, outputFile, imageUrl));
    }



    public final void startSubscription() {
        // Runs the dispatcher task on the IO scheduler; NoOpObserver discards its completion and
        // errors.
        Completable.create(new CallbackDispatcher2(this, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new NoOpObserver());
    }
}
