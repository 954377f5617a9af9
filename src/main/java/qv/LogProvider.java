package qv;

/**
 * Timber under the name these files use: INSTANCE, logger and instance are its forest, through
 * which every line is logged.
 */
public final class LogProvider {
    public static final Logger INSTANCE = new Logger();
    public static final Logger logger = INSTANCE;
    public static final Logger instance = INSTANCE;

    private LogProvider() {
    }
}
