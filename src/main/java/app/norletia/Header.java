/*
 * List row carrying a single date string, compared, hashed and printed by that string alone.
 */
package app.norletia;

import kotlin.jvm.internal.Intrinsics;

public final class Header extends ListItem {
    public final String date;

    public Header(String date) {
        // A null date throws here, which is what lets hashCode call date.hashCode without its own
        // null check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header other = (Header) o;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(date=" + this.date + ")";
    }
}
