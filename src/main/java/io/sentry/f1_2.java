package io.sentry;

/**
 * Stands for Sentry's span, an internal type R8 merged into the hubs that the program never
 * constructs: app/continuation/SortComparator kind 4 orders spans by their start date (u(), compared
 * with a) and then by the text of their span id (r().b).
 */
public interface f1_2 {
    Date u();

    Context r();

    /** The span's start date: a compares it with another. */
    interface Date {
        int a(Date other);
    }

    /** The span's context: b is its span id. */
    final class Context {
        public Object b;
    }
}
