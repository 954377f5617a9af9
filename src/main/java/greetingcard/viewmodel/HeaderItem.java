/*
 * A grid entry that holds a header string, with value equality on that string, so two separately
 * built headers with the same text are equal and hash alike.
 */
package greetingcard.viewmodel;

import java.util.Objects;

import app.coroutines.StringBuilderHelper;

public final class HeaderItem extends GridItem {
    public final String text;

    public HeaderItem(String text) {
        super();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or non-header argument gives false here, since instanceof is false for null.
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) other;
        return Objects.equals(this.text, headerItem.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderHelper.join("Header(text=", this.text, ")");
    }
}
