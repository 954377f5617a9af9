/*
 * Serves both confirmation tables through one class. Kind 0 inserts ConfirmMeetingRecord rows into
 * meeting_confirm_records, and any other kind inserts ConfirmParticipant rows into
 * meeting_confirm_participants. createQuery picks the statement text and bind fills its
 * placeholders from one entity, so the kind chosen at construction must match the objects passed
 * in later. The dao is used here only to turn a Confirmation into its stored text.
 */
package app.meeting;

import support2.NullChecks;

public final class ConfirmationInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
    public final int kind;
    public final MeetingConfirmDao dao;

    public ConfirmationInsertAdapter(MeetingConfirmDao meetingConfirmDao, int kind) {
        this.kind = kind;
        this.dao = meetingConfirmDao;
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique constraint
        // replaces the old row instead of failing the insert.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `meeting_confirm_records` (`id`,`name`,`place`,`start_time`,`end_time`,`organizer`,`organizer_id`,`user_confirmation`,`is_participant`,`link`,`decline_reason_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `meeting_confirm_participants` (`record_id`,`user_id`,`username`,`confirmation`,`decline_reason`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement sqliteStatement, Object obj) {
        t6.c_2 statement = t6.c_2.wrap(sqliteStatement);
        switch (this.kind) {
            case 0:
                // The cast follows the kind, not the object: a ConfirmParticipant handed to a kind
                // 0 adapter throws ClassCastException here.
                ConfirmMeetingRecord confirmMeetingRecord = (ConfirmMeetingRecord) obj;
                NullChecks.checkNotNullParameter(statement, "statement");
                NullChecks.checkNotNullParameter(confirmMeetingRecord, "entity");
                // Each value goes to the placeholder whose position matches its column in
                // createQuery. A column added there needs a bind at the matching index here, with
                // every later index shifted by one.
                statement.h(1, confirmMeetingRecord.id);
                statement.H(2, confirmMeetingRecord.name);
                statement.H(3, confirmMeetingRecord.place);
                String startTime = confirmMeetingRecord.startTime.toString();
                if (startTime == null) {
                    statement.l(4);
                } else {
                    statement.H(4, startTime);
                }
                String endTime = confirmMeetingRecord.endTime.toString();
                if (endTime == null) {
                    statement.l(5);
                } else {
                    statement.H(5, endTime);
                }
                statement.H(6, confirmMeetingRecord.organizer);
                statement.H(7, confirmMeetingRecord.organizerId);
                // The confirmation is stored as its name text, for example CONFIRMED, which
                // parseConfirmation turns back into the enum.
                statement.H(8, MeetingConfirmDao.confirmationToString(this.dao, confirmMeetingRecord.userConfirmation));
                // Booleans are stored as 1 or 0.
                statement.h(9, confirmMeetingRecord.isParticipant ? 1L : 0L);
                String link = confirmMeetingRecord.link;
                if (link == null) {
                    statement.l(10);
                } else {
                    statement.H(10, link);
                }
                statement.h(11, confirmMeetingRecord.declineReasonRequired ? 1L : 0L);
                break;
            default:
                ConfirmParticipant confirmParticipant = (ConfirmParticipant) obj;
                NullChecks.checkNotNullParameter(statement, "statement");
                NullChecks.checkNotNullParameter(confirmParticipant, "entity");
                // Positions 1 to 5 follow the participant column list: record_id, user_id,
                // username, confirmation, decline_reason.
                statement.h(1, confirmParticipant.recordId);
                statement.H(2, confirmParticipant.userId);
                statement.H(3, confirmParticipant.username);
                statement.H(4, MeetingConfirmDao.confirmationToString(this.dao, confirmParticipant.confirmation));
                String declineReason = confirmParticipant.declineReason;
                if (declineReason == null) {
                    statement.l(5);
                } else {
                    statement.H(5, declineReason);
                }
                break;
        }
    }
}
