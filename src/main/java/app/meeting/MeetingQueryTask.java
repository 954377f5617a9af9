/*
 * Runs one of two reads on the connection it is invoked with. Kind 0 loads a single
 * ConfirmParticipant by record id and user id; kind 1 loads the MeetingRecord list for a room
 * within a time window. The constructor used fixes the kind, and the two Object fields hold
 * different types for each kind, so invoke casts them back according to kind. Each branch closes
 * its statement in a finally block, and any throwable leaves through rethrow with its type
 * unchanged.
 */
package app.meeting;

import java.time.Instant;

import java.util.ArrayList;

import app.config.FlagValue;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

import support2.NullChecks;

public final class MeetingQueryTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long roomId;
    /**
     * Holds the user id String for kind 0 and the window start Instant for kind 1.
     */
    public final Object startOrUserId;
    /**
     * Holds the MeetingConfirmDao for kind 0 and the window end Instant for kind 1.
     */
    public final Object endOrDao;

    public MeetingQueryTask(long roomId, String userId, MeetingConfirmDao meetingConfirmDao) {
        kind = 0;
        this.roomId = roomId;
        this.startOrUserId = userId;
        this.endOrDao = meetingConfirmDao;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            long roomId = this.roomId;
            switch (kind) {
                case 0: {
                    String userId = (String) this.startOrUserId;
                    MeetingConfirmDao meetingConfirmDao = (MeetingConfirmDao) this.endOrDao;
                    NullChecks.checkNotNullParameter((t6.a_2) obj, "_connection");
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM meeting_confirm_participants WHERE record_id =? AND user_id = ?");
                    try {
                        // roomId fills the record_id placeholder and the user id fills the second
                        // placeholder.
                        statement.h(1, roomId);
                        statement.H(2, userId);
                        int recordIdIndex = ul.u_2.p(statement, "record_id");
                        int userIdIndex = ul.u_2.p(statement, "user_id");
                        int usernameIndex = ul.u_2.p(statement, "username");
                        int confirmationIndex = ul.u_2.p(statement, "confirmation");
                        int declineReasonIndex = ul.u_2.p(statement, "decline_reason");
                        // Only the first matching row is read, and any later match is ignored.
                        // With no match the method returns null, and finally still closes the
                        // statement.
                        boolean hasRow = statement.l0();
                        ConfirmParticipant participant = null;
                        String declineReason = null;
                        if (!hasRow) {
                            return null;
                        }
                        long recordId = statement.getLong(recordIdIndex);
                        String participantUserId = statement.Y(userIdIndex);
                        String username = statement.Y(usernameIndex);
                        String confirmationText = statement.Y(confirmationIndex);
                        // Throws NullPointerException if the dao is null, even though
                        // parseConfirmation is static and is called through the class.
                        meetingConfirmDao.getClass();
                        // Any text other than NO, CONFIRMED or DECLINED throws
                        // IllegalArgumentException, which the outer catch passes on unchanged.
                        Confirmation confirmation = MeetingConfirmDao.parseConfirmation(confirmationText);
                        // decline_reason is the only nullable column read in this branch; the
                        // value stays null when the column is NULL.
                        if (!statement.isNull(declineReasonIndex)) {
                            declineReason = statement.Y(declineReasonIndex);
                        }
                        participant = new ConfirmParticipant(recordId, participantUserId, username, confirmation, declineReason);
                        return participant;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    Instant start = (Instant) this.startOrUserId;
                    Instant end = (Instant) this.endOrDao;
                    NullChecks.checkNotNullParameter((t6.a_2) obj, "_connection");
                    // BETWEEN includes both bounds, so a meeting whose start_at equals end is
                    // returned. Rows arrive sorted by start_at.
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM meeting_records WHERE room_id = ? AND start_at BETWEEN ? AND ? ORDER BY start_at");
                    try {
                        statement.h(1, roomId);
                        // Both bounds are bound as the text Instant.toString gives.
                        String startText = start.toString();
                        if (startText == null) {
                            statement.l(2);
                        } else {
                            statement.H(2, startText);
                        }
                        String endText = end.toString();
                        if (endText == null) {
                            statement.l(3);
                        } else {
                            statement.H(3, endText);
                        }
                        // Each index is derived once from its column name before the loop and
                        // reused for every row.
                        int idIndex = ul.u_2.p(statement, "id");
                        int nameIndex = ul.u_2.p(statement, "name");
                        int creatorUuidIndex = ul.u_2.p(statement, "creator_uuid");
                        int creatorNameIndex = ul.u_2.p(statement, "creator_name");
                        int roomIdIndex = ul.u_2.p(statement, "room_id");
                        int roomNameIndex = ul.u_2.p(statement, "room_name");
                        int roomVirtualIndex = ul.u_2.p(statement, "room_virtual");
                        int startAtIndex = ul.u_2.p(statement, "start_at");
                        int endAtIndex = ul.u_2.p(statement, "end_at");
                        int linkIndex = ul.u_2.p(statement, "link");
                        int declineReasonRequiredIndex = ul.u_2.p(statement, "decline_reason_required");
                        ArrayList records = new ArrayList();
                        while (statement.l0()) {
                            long recordId = statement.getLong(idIndex);
                            String name = statement.Y(nameIndex);
                            String creatorUuid = statement.Y(creatorUuidIndex);
                            String creatorName = statement.Y(creatorNameIndex);
                            long recordRoomId = statement.getLong(roomIdIndex);
                            String roomName = statement.Y(roomNameIndex);
                            // Any nonzero value reads as true, so 2 counts as true just as 1 does.
                            // decline_reason_required follows the same rule.
                            boolean roomVirtual = ((int) statement.getLong(roomVirtualIndex)) != 0;
                            String startAtText = statement.isNull(startAtIndex) ? null : statement.Y(startAtIndex);
                            // A NULL start_at or end_at, or text for which FlagValue.parseInstant
                            // returns null, throws IllegalStateException and discards the whole
                            // list, not just that row.
                            Instant startAt = FlagValue.parseInstant(startAtText);
                            if (startAt != null) {
                                Instant endAt = FlagValue.parseInstant(statement.isNull(endAtIndex) ? null : statement.Y(endAtIndex));
                                if (endAt != null) {
                                    // link is the only column in this row that may be NULL.
                                    // participantsCount is not filled by this query.
                                    records.add(new MeetingRecord(recordId, name, creatorUuid, creatorName, recordRoomId, roomName, roomVirtual, startAt, endAt, statement.isNull(linkIndex) ? null : statement.Y(linkIndex), ((int) statement.getLong(declineReasonRequiredIndex)) != 0));
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Catching Throwable and passing it to rethrow lets checked exceptions leave invoke,
            // which declares none, with their original type.
            throw rethrow(th);
        }
    }

    public MeetingQueryTask(long roomId, MeetingRecordDao meetingRecordDao, Instant start, Instant end) {
        this.kind = 1;
        this.roomId = roomId;
        this.startOrUserId = start;
        this.endOrDao = end;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
