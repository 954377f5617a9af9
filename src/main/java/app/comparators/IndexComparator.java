package app.comparators;

import java.util.Comparator;

import kotlin.Pair;

import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;

/**
 * The comparator that app.transport.records.VisitTimeBinder sorts its visit times with (kinds 15,
 * the period times, and 16, the day times): (direction, time) pairs in the order of the
 * direction's name; and that app.profile2.ProfileStateObserver sorts the address parts with (kind
 * 27): (index, text) pairs by their index.
 */
public final class IndexComparator implements Comparator<Object> {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 27) {
            return ((Integer) ((kotlin.Pair) a).getFirst()).compareTo((Integer) ((kotlin.Pair) b).getFirst());
        }
        return ((TimeDirection) ((Pair) a).getFirst()).getName().compareTo(((TimeDirection) ((Pair) b).getFirst()).getName());
    }
}
