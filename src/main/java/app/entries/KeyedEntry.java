package app.entries;

/**
 * Stands for the keyed library entry that app/continuation/SortComparator kind 8 orders by key; no
 * caller builds that kind. key is the only member read.
 */
public final class KeyedEntry implements SortableEntry {
    public String key;
}
