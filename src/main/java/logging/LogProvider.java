package logging;

/**
 * Holds the one Logger the program logs through.
 */
public final class LogProvider {
    public static final Logger logger = new Logger();
    public static final Logger INSTANCE = logger;
}
