/*
 * A chat list entry that wraps one SupportMessage and takes its equality and hash from that
 * message.
 */
package support4;

import support.SupportMessage;
import support2.NullChecks;

public final class ChatItemMessage extends ChatItem {

    public final SupportMessage message;

    public ChatItemMessage(SupportMessage supportMessage) {
        this.message = supportMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatItemMessage)) {
            return false;
        }
        ChatItemMessage chatItemMessage = (ChatItemMessage) other;
        // Equality is delegated to SupportMessage.equals through areEqual, so two wrappers match
        // exactly when their messages do.
        return NullChecks.areEqual(this.message, chatItemMessage.message);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts any value, and this call needs the message to be non-null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatItemMessage(message=" + this.message + ")";
    }
}
