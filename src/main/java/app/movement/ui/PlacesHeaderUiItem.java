/*
 * Header row of the place picker, holding text that is already resolved. Two headers are equal
 * exactly when their texts are equal, the hash comes from the text, and construction rejects null
 * text.
 */
package app.movement.ui;

import support2.NullChecks;

import app.coroutines.StringBuilderHelper;

public final class PlacesHeaderUiItem extends UiItem {
    public final String text;

    public PlacesHeaderUiItem(String text) {
        NullChecks.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlacesHeaderUiItem)) return false;
        
        PlacesHeaderUiItem header = (PlacesHeaderUiItem)other;
        return NullChecks.areEqual(text, header.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("PlacesHeaderUiItem(text=", text, ")");
    }
}
