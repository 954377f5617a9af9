package h8;

import java.io.Closeable;
import java.io.IOException;

/** The stream helper app/dispatch2/TaskRunnable (kind 10) closes a finished stream with: closeQuietly closes it and ignores a failure. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // A stream that fails to close has nothing left to hand back.
        }
    }
}
