package meeting;

import java.time.LocalTime;

/**
 * The meeting rooms' working day: the schedule's free slots and the time picker's steps lie
 * between DAY_START and DAY_END.
 */
public final class WorkingHours {
    public static final LocalTime DAY_START = LocalTime.of(8, 0);
    public static final LocalTime DAY_END = LocalTime.of(20, 0);
    /** The meeting link's format check (a web address), as the record screens' link edit reads it. */
    public static final kotlin.text.Regex linkRegex = new kotlin.text.Regex(android.util.Patterns.WEB_URL.pattern());

    private WorkingHours() {
    }
}
