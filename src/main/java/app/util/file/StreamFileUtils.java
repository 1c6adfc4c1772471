/*
 * Writes the bytes of a file input stream to a target file in 8192-byte chunks, reporting I/O
 * problems as false instead of throwing them.
 */
package app.util.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.util.io.IoUtils;

public final class StreamFileUtils {
    public static final int BUFFER_SIZE;

    static {
        System.getProperty("line.separator");
        BUFFER_SIZE = 8192;
    }

    // Copies the stream into the target file, creating it if needed; both streams are closed once writing starts.
    public static boolean copyStreamToFile(File target, FileInputStream inputStream) {
        boolean fileReady;
        // An existing target must be a regular file; a missing one gets its parent directories and
        // then an empty file created.
        if (target.exists()) {
            fileReady = target.isFile();
        } else {
            File targetParent = target.getParentFile();
            if (targetParent != null && (targetParent.exists() ? targetParent.isDirectory() : targetParent.mkdirs())) {
                try {
                    fileReady = target.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    fileReady = false;
                }
            } else {
                fileReady = false;
            }
        }
        if (!fileReady) {
            return false;
        }

        OutputStream outputStream = null;
        try {
            // Append is false, so an existing target is truncated before writing.
            outputStream = new BufferedOutputStream(new FileOutputStream(target, false));
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeStreams(inputStream, outputStream);
            return false;
        } catch (Throwable th) {
            IoUtils.closeStreams(inputStream, outputStream);
            throw th;
        }

        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            while (true) {
                // read returns -1 at end of stream; each chunk writes only the bytes actually
                // read.
                int read = inputStream.read(buffer, 0, BUFFER_SIZE);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeStreams(inputStream, outputStream);
            return false;
        } catch (Throwable th) {
            IoUtils.closeStreams(inputStream, outputStream);
            throw th;
        }

        IoUtils.closeStreams(inputStream, outputStream);
        return true;
    }
}
