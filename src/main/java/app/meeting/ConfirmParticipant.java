/*
 * Holds one user's answer to one meeting record, in the form ConfirmationInsertAdapter writes to
 * meeting_confirm_participants and MeetingQueryTask kind 0 reads back. equals, hashCode and
 * toString cover all five fields. confirmation is the only field that can be reassigned.
 */
package app.meeting;

import app.continuation.CoroutineUtils;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

import app.coroutines.StringBuilderHelper;
import app.draberel.LayoutUtilsKt;
import support2.NullChecks;

public final class ConfirmParticipant {
    public final long recordId;
    public final String userId;
    public final String username;
    /**
     * Reassignable, yet part of equals and hashCode, so changing it changes the object's hash. An
     * instance held in a hash-based collection should not be changed in place.
     */
    public Confirmation confirmation;
    /**
     * May be null. It is the only reference field the constructor does not check, and it is bound
     * and read through a separate null branch.
     */
    public final String declineReason;

    public ConfirmParticipant(long recordId, String userId, String username, Confirmation confirmation, String declineReason) {
        NullChecks.checkNotNullParameter(userId, "userId");
        NullChecks.checkNotNullParameter(username, "username");
        NullChecks.checkNotNullParameter(confirmation, "confirmation");
        this.recordId = recordId;
        this.userId = userId;
        this.username = username;
        this.confirmation = confirmation;
        this.declineReason = declineReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmParticipant)) {
            return false;
        }
        ConfirmParticipant confirmParticipant = (ConfirmParticipant) obj;
        if (this.recordId != confirmParticipant.recordId) {
            return false;
        }
        if (!NullChecks.areEqual(this.userId, confirmParticipant.userId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.username, confirmParticipant.username)) {
            return false;
        }
        if (this.confirmation != confirmParticipant.confirmation) {
            return false;
        }
        if (!NullChecks.areEqual(this.declineReason, confirmParticipant.declineReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // recordId is folded like Long.hashCode (high half xor low half), then userId and username
        // are mixed in with factor 31.
        int usernameHash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((int) (recordId ^ (recordId >>> 32)) * 31, 31, this.userId), 31, this.username);
        int hashCode = (this.confirmation.hashCode() + usernameHash) * 31;
        String declineReason = this.declineReason;
        // A null declineReason adds 0. The chain ends here with no final multiply by 31.
        return hashCode + (declineReason == null ? 0 : declineReason.hashCode());
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        String userId = this.userId;
        String username = this.username;
        Confirmation confirmation = this.confirmation;
        String declineReason = this.declineReason;
        StringBuilder builder = StringBuilderHelper.startBuilder("ConfirmParticipant(recordId=", ", userId=", recordId, userId);
        builder.append(", username=");
        builder.append(username);
        builder.append(", confirmation=");
        builder.append(confirmation);
        return CoroutineUtils.appendThreeStrings(builder, ", declineReason=", declineReason, ")");
    }
}
