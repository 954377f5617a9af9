package records;

/**
 * A record row sorted by its key, as app.norletia.RatingComparator kinds 13 and 14 read it. Plain
 * class with only the member read; no built list sorts these.
 */
public final class RecordItem {
    public Comparable sortKey;
}
