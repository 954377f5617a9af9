package app.lang;

/**
 * Stands for the library pair type whose first values app/transport2/SortComparator kind 7
 * compares as strings; no caller builds that kind, so only the field it reads is here.
 */
public class ValuePair {
    public Object first;
}
