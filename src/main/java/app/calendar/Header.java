package app.calendar;

import app.coroutines.StringBuilderHelper;

/**
 * A text heading in the calendar list. Equality and hashCode use only text.
 */
public final class Header extends CalendarListItem {

    public final String text;

    public Header(String text) {
        lj.l_2.f(text, "text");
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
        return lj.l_2.b(this.text, header.text);
    }

    @Override
    public final int hashCode() {
        // hashCode calls text.hashCode() directly, so text must never be null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("Header(text=", this.text, ")");
    }
}
