package ranges;

/** Stands for kotlin.ranges.IntRange as the merged delimiter search builds it. */
public final class IndexRange extends IndexProgression {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
