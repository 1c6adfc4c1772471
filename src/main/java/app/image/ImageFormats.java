/*
 * Holds a shared, mutable list of five lowercase image extensions without dots.
 */
package app.image;

import java.util.ArrayList;

public final class ImageFormats {
    public static final ArrayList SUPPORTED_EXTENSIONS;

    static {
        ArrayList formats = new ArrayList();
        SUPPORTED_EXTENSIONS = formats;
        formats.add("jpg");
        SUPPORTED_EXTENSIONS.add("jpeg");
        SUPPORTED_EXTENSIONS.add("png");
        SUPPORTED_EXTENSIONS.add("webp");
        SUPPORTED_EXTENSIONS.add("gif");
    }
}
