package app.util.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the file utilities.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /** Closes each stream that is not null; a failure to close one does not keep the others open. */
    public static void closeStreams(Closeable... streams) {
        for (Closeable stream : streams) {
            if (stream == null) {
                continue;
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
