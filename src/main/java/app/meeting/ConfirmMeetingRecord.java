/*
 * Holds one meeting row together with the current user's confirmation state, in the form
 * ConfirmationInsertAdapter kind 0 writes it to meeting_confirm_records. equals, hashCode and
 * toString all cover the same eleven fields in declaration order, so records with equal fields act
 * alike as map keys or list items. userConfirmation is the one field that can be reassigned after
 * construction.
 */
package app.meeting;

import java.time.Instant;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

import app.draberel.LayoutUtilsKt;
import support2.NullChecks;

public final class ConfirmMeetingRecord {
    public final long id;
    public final String name;
    public final String place;
    public final Instant startTime;
    public final Instant endTime;
    public final String organizer;
    public final String organizerId;
    /**
     * Not final, yet part of equals and hashCode: reassigning it on a record already held in a
     * HashSet or used as a HashMap key changes its hash, and a later lookup can miss it.
     */
    public Confirmation userConfirmation;
    public final boolean isParticipant;
    /**
     * May be null; ConfirmationInsertAdapter binds it through a separate null branch at position
     * 10, and equals and hashCode accept null here.
     */
    public final String link;
    public final boolean declineReasonRequired;

    /**
     * Only name, place, organizer, organizerId and userConfirmation are checked, and a null among
     * them fails before any field is set; link may be null.
     */
    public ConfirmMeetingRecord(long id, String name, String place, Instant startTime, Instant endTime, String organizer, String organizerId, Confirmation userConfirmation, boolean isParticipant, String link, boolean declineReasonRequired) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(place, "place");
        NullChecks.checkNotNullParameter(organizer, "organizer");
        NullChecks.checkNotNullParameter(organizerId, "organizerId");
        NullChecks.checkNotNullParameter(userConfirmation, "userConfirmation");
        this.id = id;
        this.name = name;
        this.place = place;
        this.startTime = startTime;
        this.endTime = endTime;
        this.organizer = organizer;
        this.organizerId = organizerId;
        this.userConfirmation = userConfirmation;
        this.isParticipant = isParticipant;
        this.link = link;
        this.declineReasonRequired = declineReasonRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmMeetingRecord)) {
            return false;
        }
        // The instanceof test above makes this cast safe. Fields are then compared in declaration
        // order, and the first difference returns false.
        ConfirmMeetingRecord confirmMeetingRecord = (ConfirmMeetingRecord) obj;
        if (this.id != confirmMeetingRecord.id) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, confirmMeetingRecord.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.place, confirmMeetingRecord.place)) {
            return false;
        }
        if (!NullChecks.areEqual(this.startTime, confirmMeetingRecord.startTime)) {
            return false;
        }
        if (!NullChecks.areEqual(this.endTime, confirmMeetingRecord.endTime)) {
            return false;
        }
        if (!NullChecks.areEqual(this.organizer, confirmMeetingRecord.organizer)) {
            return false;
        }
        if (!NullChecks.areEqual(this.organizerId, confirmMeetingRecord.organizerId)) {
            return false;
        }
        // Reference comparison is enough for an enum because each constant is a single instance.
        if (this.userConfirmation != confirmMeetingRecord.userConfirmation) {
            return false;
        }
        if (this.isParticipant != confirmMeetingRecord.isParticipant) {
            return false;
        }
        if (!NullChecks.areEqual(this.link, confirmMeetingRecord.link)) {
            return false;
        }
        if (this.declineReasonRequired != confirmMeetingRecord.declineReasonRequired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by xoring its high and low halves, the same value
        // Long.hashCode gives. Id 1 folds to 1, and so does 4294967296 (2^32), since its high half
        // 1 xors with the low half 0. Each later field is added and the sum multiplied by 31.
        int placeHash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((int) (id ^ (id >>> 32)) * 31, 31, this.name), 31, this.place);
        int startTimeHash = (this.startTime.hashCode() + placeHash) * 31;
        int organizerIdHash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((this.endTime.hashCode() + startTimeHash) * 31, 31, this.organizer), 31, this.organizerId);
        Confirmation confirmation = this.userConfirmation;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // mixes in as a Boolean field would.
        int participantHash = (((confirmation.hashCode() + organizerIdHash) * 31) + (this.isParticipant ? 1231 : 1237)) * 31;
        String link = this.link;
        // A null link adds 0 before the multiply by 31. declineReasonRequired is added last, with
        // no multiply after it.
        return ((participantHash + (link == null ? 0 : link.hashCode())) * 31) + (this.declineReasonRequired ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        String place = this.place;
        Instant startTime = this.startTime;
        Instant endTime = this.endTime;
        String organizer = this.organizer;
        String organizerId = this.organizerId;
        Confirmation confirmation = this.userConfirmation;
        boolean isParticipant = this.isParticipant;
        String link = this.link;
        boolean declineReasonRequired = this.declineReasonRequired;
        // The output reads like ConfirmMeetingRecord(id=7, name=Sync, place=Room 2, ...,
        // link=null, declineReasonRequired=false). A null link prints as the text null.
        StringBuilder sb = new StringBuilder("ConfirmMeetingRecord(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", place=");
        sb.append(place);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", endTime=");
        sb.append(endTime);
        sb.append(", organizer=");
        sb.append(organizer);
        sb.append(", organizerId=");
        sb.append(organizerId);
        sb.append(", userConfirmation=");
        sb.append(confirmation);
        sb.append(", isParticipant=");
        sb.append(isParticipant);
        sb.append(", link=");
        sb.append(link);
        sb.append(", declineReasonRequired=");
        sb.append(declineReasonRequired);
        sb.append(")");
        return sb.toString();
    }
}
