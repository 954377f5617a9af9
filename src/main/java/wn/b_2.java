package wn;

/**
 * The string building of a data class's toString under its renamed name: j starts it with two
 * labelled values, k appends two more.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder j(String start, Object first, String label, Object second, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(end);
        return builder;
    }

    public static void k(StringBuilder builder, Object first, String label, Object second, String end) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(end);
    }
}
