package app.lists;

/**
 * Stands for the group type that app/transport2/SortComparator kind 6 orders by key; no caller
 * builds that kind, so only the field it reads is here.
 */
public class SortableGroup {
    public Comparable key;
}
