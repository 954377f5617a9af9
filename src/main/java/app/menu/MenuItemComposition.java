/*
 * Menu row carrying one text value, compared and printed by that text. equals treats two null
 * texts as equal via NullChecks, but hashCode calls text.hashCode directly, so text must be
 * non-null before the row is hashed.
 */
package app.menu;

import app.coroutines.StringBuilderHelper;
import support2.NullChecks;

public final class MenuItemComposition extends MenuListItem {
    public final String text;

    public MenuItemComposition(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemComposition)) {
            return false;
        }
        if (!NullChecks.areEqual(this.text, ((MenuItemComposition) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("MenuItemComposition(text=", this.text, ")");
    }
}
