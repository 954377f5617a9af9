package app.log;

/**
 * Holds the one Logger these files log through (read as log and as logger).
 */
public final class LogProvider {
    public static final Logger log = new Logger();
    public static final Logger logger = log;

    private LogProvider() {
    }
}
