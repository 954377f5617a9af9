package app.time;

import kotlin.time.DurationUnit;

/**
 * Kotlin's DurationUnit constants under the name the lock screen reads.
 */
public final class TimeUnits {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private TimeUnits() {
    }
}
