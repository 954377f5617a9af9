package app.ordering;

/**
 * Stands for the library item that app/continuation/SortComparator kind 3 orders by position; no
 * caller builds that kind. position is the only member read.
 */
public final class OrderedItem {
    public int position;
}
