/*
 * Represents a header row with non-null text in the greeting-card list, compared and hashed by
 * that text.
 */
package velrelia;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends DorlaRenListItem {
    public final String text;

    public HeaderItem(String text) {
        // A null text throws here, so hashCode can rely on a non-null value later.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HeaderItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((HeaderItem)other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(text=" + this.text + ")";
    }
}
