package j7;

import androidx.work.Logger;

/**
 * WorkManager's Logger under its renamed name: e is the logger in use, a logs at debug level, b an
 * error with its cause.
 */
public final class v_2 {
    private final Logger logger;

    private v_2(Logger logger) {
        this.logger = logger;
    }

    public static v_2 e() {
        return new v_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }

    public void b(String tag, String message, Throwable cause) {
        logger.error(tag, message, cause);
    }
}
