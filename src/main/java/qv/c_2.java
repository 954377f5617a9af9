package qv;

/**
 * Timber under its renamed name: a is its forest, through which every line is logged.
 */
public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {
    }
}
