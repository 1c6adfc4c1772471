package app.image;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * One image to compress: its path, the size in kB above which it is compressed (0: always) and
 * the folder of the chat's received pictures it belongs to; built through {@link Builder}.
 */
public final class CompressionRequest {
    public final Context context;
    public final String path;
    public final int maxSizeKb;
    public final String targetDir;

    public CompressionRequest(Builder builder) {
        this.context = builder.context;
        this.path = builder.path;
        this.maxSizeKb = builder.maxSizeKb;
        this.targetDir = builder.targetDir;
    }

    /** A new empty file in the app's cache folder, ending in suffix, for the compressed copy. */
    public final File createTempFile(Context context, String suffix) throws IOException {
        return File.createTempFile("compress_", suffix, context.getCacheDir());
    }

    public static final class Builder {
        public final Context context;
        public String path;
        public int maxSizeKb;
        public String targetDir;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
