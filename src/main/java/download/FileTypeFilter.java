/*
 * Accepts files whose path ends with the extension tied to one FileType, for use with
 * File.listFiles. The type is fixed at construction, and the switch picks its extension on each
 * call.
 */
package download;

import java.io.File;
import java.io.FileFilter;

public final class FileTypeFilter implements FileFilter {


    public final FileType type;

    public FileTypeFilter(FileType type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File pathname) {
        // A null File is rejected rather than dereferenced.
        if (pathname != null) {
            final String path = pathname.getPath();
            String file_type = "";
            switch (type) {
                case FILTER:
                    file_type = ".filter";
                    break;
                case MUSIC:
                    file_type = ".mp3";
                    break;
                case PNG:
                    file_type = ".png";
                    break;
                case STICKER:
                    file_type = ".sticker";
                    break;
                case ZIP:
                    file_type = ".zip";
                    break;
                case WEBP:
                    file_type = ".webp";
                    break;
                case SVGA:
                    file_type = ".svga";
                    break;
            }
            // The test is case-sensitive and runs on the whole path, so "dir/x.png" passes for PNG
            // but "x.PNG" does not.
            if (path.endsWith(file_type)) return true;
        }
        return false;
    }
}
