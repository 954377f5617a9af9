package app.config;

import java.time.LocalTime;

/**
 * The database's LocalTime converter as the decompiled layer holds it: the columns keep ISO-8601
 * time text, and null stays null. The int only tells the shrinker's merged constructors apart.
 */
public final class TimeConverter {
    public TimeConverter(int kind) {
    }

    /** Malformed text throws DateTimeParseException. */
    public static LocalTime parseTime(String text) {
        return text == null ? null : LocalTime.parse(text);
    }
}
