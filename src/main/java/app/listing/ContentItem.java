/*
 * List entry that wraps one non-null Event. Equality and hash depend on the event alone, so two
 * items wrapping equal events count as equal.
 */
package app.listing;

import event.Event;

import support2.NullChecks;

public final class ContentItem extends ListItem {
    public final Event event;

    public ContentItem(Event event) {
        super();
        // The check rejects a null event at construction, which lets hashCode call event.hashCode
        // without a null guard.
        NullChecks.checkParameter(event, "event");
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ContentItem)) {
            return false;
        }

        ContentItem that = (ContentItem) other;
        if (!NullChecks.areEqual(this.event, that.event)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares only the event.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Content(event=");
        builder.append(this.event);
        builder.append(")");
        return builder.toString();
    }
}
