package app.ranking;

/**
 * Stands for the library item that app/continuation/SortComparator kind 2 orders by rank, highest
 * first; no caller builds that kind. rank is the only member read.
 */
public final class RankedItem {
    public int rank;
}
