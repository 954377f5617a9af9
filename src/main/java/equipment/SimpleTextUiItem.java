/*
 * Immutable list row holding one non-null text. Equality and hashing use only that text, so two
 * rows with equal strings are interchangeable.
 */
package equipment;

import app.coroutines.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextUiItem extends UiItem {
    public final String text;

    public SimpleTextUiItem(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleTextUiItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((SimpleTextUiItem) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix, the text and the closing parenthesis go through StringBuilderHelper.concat.
        return StringBuilderHelper.concat("SimpleTextUiItem(text=", this.text, ")");
    }
}
