/*
 * Value object pairing a ConfirmParticipant with whether its row can be clicked. Equality and
 * hashing cover both fields.
 */
package app.meeting.sync;

import kotlin.jvm.internal.Intrinsics;
import app.meeting.ConfirmParticipant;

public final class ParticipantItem {

    public final ConfirmParticipant participant;

    public final boolean isClickable;

    public ParticipantItem(ConfirmParticipant participant, boolean z2) {
        // A null participant throws here, which lets hashCode call participant.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.participant = participant;
        this.isClickable = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantItem)) {
            return false;
        }
        ParticipantItem participantItem = (ParticipantItem) obj;
        return Intrinsics.areEqual(this.participant, participantItem.participant) && this.isClickable == participantItem.isClickable;
    }

    @Override
    public int hashCode() {
        // Computes participant hash × 31 plus Boolean.hashCode (1231 for true, 1237 for false).
        // For example, participant hash 10 with true gives 310 + 1231 = 1541.
        return (this.participant.hashCode() * 31) + Boolean.hashCode(this.isClickable);
    }

    @Override
    public String toString() {
        return "ParticipantItem(participant=" + this.participant + ", isClickable=" + this.isClickable + ")";
    }
}
