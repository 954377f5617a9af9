package app.work;

import java.util.List;

/** AppAuth's scope-list form under its renamed name: joinBySpace joins the strings with single spaces (null for none). */
public final class StringLists {
    private StringLists() {
    }

    public static String joinBySpace(List<String> strings) {
        return strings == null ? null : String.join(" ", strings);
    }
}
