package app.time;

/**
 * Kotlin's Duration companion under the name the lock screen reads (read only to load the class).
 */
public final class TimeConstants {
    public static final int delay = 0;

    private TimeConstants() {
    }
}
