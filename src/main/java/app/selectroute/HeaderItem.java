/*
 * Section title entry in the route picker's list, built by RouteSelectViewModel.publishItems; two
 * headers are equal, and hash alike, exactly when their text matches.
 */
package app.selectroute;

import app.movement.ui.UiItem;
import support2.NullChecks;
import app.coroutines.StringBuilderHelper;

public final class HeaderItem extends UiItem {
    public final String text;

    public HeaderItem(String str) {
        super();
        NullChecks.checkNotNullParameter(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        if (!NullChecks.areEqual(this.text, headerItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the text alone, which keeps it consistent with equals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("Header(text=", this.text, ")");
    }
}
