/*
 * A nested-list header row carrying a non-null type text; MenuAdapter inserts one wherever the
 * item type changes, and equality and hash follow the text.
 */
package app.ui.callbacks;

import app.coroutines.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TypeHeader extends MenuListRow {
    public final String text;

    public TypeHeader(String text) {
        // A null type from a menu item would fail here when MenuAdapter builds the header.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeHeader)) {
            return false;
        }
        TypeHeader typeHeader = (TypeHeader) other;
        if (!Intrinsics.areEqual(this.text, typeHeader.text)) {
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
        return StringBuilderHelper.concat("Header(text=", this.text, ")");
    }
}
