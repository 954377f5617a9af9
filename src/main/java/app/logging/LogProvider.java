package app.logging;

/**
 * Timber under the name these files use: logger, LOGGER and instance are its forest, through
 * which every line is logged.
 */
public final class LogProvider {
    public static final Logger logger = Logger.tree;
    public static final Logger LOGGER = logger;
    public static final Logger instance = logger;

    private LogProvider() {
    }
}
