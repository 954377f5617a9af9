/*
 * Value object for a plain text heading in a promotion list. Equality and hash depend only on its
 * required text.
 */
package app.models;

import support2.NullChecks;

public final class TextHeaderItem extends PromotionListEntry {
    public final String text;

    public TextHeaderItem(String text) {
        // Rejecting null here keeps hashCode free of a null check.
        NullChecks.checkParameter(text, "text");
        this.text = text;

    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if (!(obj instanceof TextHeaderItem)) return false;
        TextHeaderItem other = (TextHeaderItem) obj;
        if (!NullChecks.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the text's own hash, so "Top" and a TextHeaderItem holding "Top" share a hash
        // value.
        int result = this.text.hashCode();
        return result;
    }

    public final String toString() {
        return "Header(text=" + text +
        ")";
    }
}
