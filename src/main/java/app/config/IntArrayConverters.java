package app.config;

import java.time.LocalDateTime;

/**
 * The database's LocalDateTime converter as the DAOs hold it: the columns keep ISO-8601 local
 * date-time text, and null stays null both ways. The int only tells the shrinker's merged
 * constructors apart.
 */
public final class IntArrayConverters {

    public IntArrayConverters(int kind) {
    }

    /** Malformed text throws DateTimeParseException. */
    public static LocalDateTime parseDateTime(String text) {
        return text == null ? null : LocalDateTime.parse(text);
    }

    public static LocalDateTime toLocalDateTime(String text) {
        return parseDateTime(text);
    }

    public static String formatDateTime(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }
}
