/*
 * List entry holding one non-null text label; equality, hashing and toString all depend on that
 * text alone.
 */
package app.calendar;

import app.coroutines.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Header extends CalendarListItem {

    public final String text;

    public Header(String text) {
        // Rejecting null here is what lets hashCode call text.hashCode without its own null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        return Intrinsics.areEqual(this.text, header.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("Header(text=", this.text, ")");
    }
}
