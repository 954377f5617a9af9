package app.lists;

/**
 * Stands for the element type that app/transport2/SortComparator kind 5 orders by key; no caller
 * builds that kind, so only the field it reads is here.
 */
public class SortableEntry {
    public Comparable key;
}
