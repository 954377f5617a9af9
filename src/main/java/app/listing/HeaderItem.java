/*
 * List entry for a titled section that can be expanded or collapsed. Title and expanded state both
 * take part in equality and hashing.
 */
package app.listing;

import support2.NullChecks;

public final class HeaderItem extends ListItem {
    /**
     * This field is mutable but still used by equals and hashCode, so toggling it changes the hash
     * of an item already stored in a hash-based collection.
     */
    public boolean expanded;
    public final String title;

    public HeaderItem(String title, boolean isExpanded) {
        super();
        // A null title is rejected here, which lets hashCode use title.hashCode directly.
        NullChecks.checkParameter(title, "title");
        this.title = title;
        this.expanded = isExpanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }

        HeaderItem that = (HeaderItem) other;
        if (!NullChecks.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.expanded != that.expanded) {
            return false;
        }
        // this and other are equal by value
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With title "A"
        // (hash 65) and expanded true the result is 65*31+1231 = 3246.
        result = 31 * result + (this.expanded ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        boolean isExpanded = this.expanded;
        return "Header(title=" + this.title + ", isExpanded=" + isExpanded + ")";
    }
}
