/*
 * A chat list entry that holds one day-label string and is compared by that string.
 */
package support4;

import app.coroutines.StringBuilderHelper;
import support2.NullChecks;

public final class ChatItemHeader extends ChatItem {

    public final String header;

    public ChatItemHeader(String header) {
        // A null header is rejected here, which lets hashCode call header.hashCode() without a
        // check.
        NullChecks.checkNotNullParameter(header, "header");
        this.header = header;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatItemHeader)) {
            return false;
        }
        ChatItemHeader chatItemHeader = (ChatItemHeader) other;
        // Two headers with equal text are equal, whatever the instances.
        return NullChecks.areEqual(this.header, chatItemHeader.header);
    }

    @Override
    public final int hashCode() {
        return this.header.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("ChatItemHeader(header=", this.header, ")");
    }
}
