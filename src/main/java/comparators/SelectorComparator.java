package comparators;

import app.filter.ContactPhone;

import records.MenuItem2;

import restaurant.menu.DishItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The comparators that R8 merged into one class; the kind picks the order. Kind 2 is Kotlin's
 * compareBy over one selector (election.ElectionViewModel: the points by district, nulls first);
 * kind 5 orders the picked phone contacts by their names (events.EventRecordsSuspendLambda); kinds
 * 19 and 20 the restaurant cart's dish rows (the dishes, a dish's additions) by the dish name; kind 25
 * the healthy-food record's menu items by their type.
 */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;
    public final Function1 selector;

    public SelectorComparator(int kind) {
        this(null, kind);
    }

    public SelectorComparator(Function1 selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 5) {
            return ComparisonsKt.compareValues(((ContactPhone) a).fullName, ((ContactPhone) b).fullName);
        }
        if (kind == 19 || kind == 20) {
            return ComparisonsKt.compareValues(((DishItem) a).dish.getName(), ((DishItem) b).dish.getName());
        }
        if (kind == 25) {
            return ComparisonsKt.compareValues(((MenuItem2) a).type, ((MenuItem2) b).type);
        }
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
