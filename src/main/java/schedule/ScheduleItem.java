package schedule;

/**
 * A schedule row sorted by its key, as app.norletia.RatingComparator's default kind reads it.
 * Plain class with only the member read; no built list sorts these.
 */
public final class ScheduleItem {
    public Comparable sortKey;
}
