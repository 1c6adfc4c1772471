package app.image;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * One image to compress: its path, the size in kB above which it is compressed (0: always) and
 * the quality; built through {@link Builder}.
 */
public final class CompressionRequest {
    public final Context context;
    public final String path;
    public final int maxSizeKb;
    public final int quality;

    public CompressionRequest(Builder builder) {
        this.context = builder.context;
        this.path = builder.path;
        this.maxSizeKb = builder.maxSizeKb;
        this.quality = builder.quality;
    }

    /** A new empty file in the app's cache folder, ending in suffix, for the compressed copy. */
    public final File createTempFile(Context context, String suffix) throws IOException {
        return File.createTempFile("compress_", suffix, context.getCacheDir());
    }

    public static final class Builder {
        public final Context context;
        public String path;
        public int maxSizeKb;
        public int quality;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
