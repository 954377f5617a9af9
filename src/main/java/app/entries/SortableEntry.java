package app.entries;

/**
 * Stands for the library entry type that app/continuation/SortComparator kind 8 sorts (each is a
 * KeyedEntry); no caller builds that kind.
 */
public interface SortableEntry {
}
