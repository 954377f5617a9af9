/*
 * Runs one fixed SQL statement against the SQLiteConnection passed to invoke, chosen by
 * operationId and bound to recordId, so a prepared DaoAction can be handed to code that supplies
 * the connection later. Lookups by id return a built entity (Gym, ConfirmMeetingRecord,
 * MeetingGroup, MeetingRecord, NotificationsGroup), or null when no row matches. COUNT queries
 * return an Integer, list queries return an ArrayList sorted by username, and DELETE and UPDATE
 * operations return Unit.INSTANCE. Every branch prepares, uses and closes its own statement, and
 * both fields are final, so nothing is kept between calls and one instance can be invoked
 * repeatedly.
 */
package app.gym;


import app.config.FlagValue;

import app.meeting.ConfirmMeetingRecord;
import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingGroup;
import app.meeting.MeetingGroupMember;
import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;
import app.meeting.MeetingRecordDao;

import app.notifications.NotificationRepository;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;




import java.time.Instant;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OutOfQuotaPolicy;

import java.util.ArrayList;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;



import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import wj.k_2;

/**
 * Immutable pair of an operation code and a row key; implementing Function1 lets it be passed
 * wherever a one-argument callback is expected, and every branch of invoke casts its argument to
 * SQLiteConnection, so any other argument type fails with ClassCastException.
 */
public final class DaoAction implements Function1 {
    /**
     * Selects the switch branch in invoke; only 0 to 15, 17 to 20, 24 and 26 have their own
     * branch, and every other value, negatives included, runs the food_records delete in the
     * default branch.
     */
    public final int operationId;
    /**
     * Bound as the single parameter of every statement, but matched against id, record_id,
     * group_id or room_id depending on the operation, so the same number means a different key per
     * operation.
     */
    public final long recordId;

    /**
     * Stores both values as given with no range check, so an unknown operation code only shows up
     * by falling into the default branch.
     */
    public DaoAction(int operationId, long recordId) {
        this.operationId = operationId;
        this.recordId = recordId;
    }

    public DaoAction(long recordId, Object unused, int operationId) {
        this.operationId = operationId;
        this.recordId = recordId;
    }

    @Override
    public final Object invoke(Object param) {
        int operation = this.operationId;
        // Write branches never assign result, so this start value is what makes them return Unit;
        // every read branch overwrites it on all of its paths.
        Object result = Unit.INSTANCE;
        long recordId = this.recordId;
        SQLiteConnection connection;
        SQLiteStatement statement;
        // Each branch puts its break inside the try, so the finally block closes the statement
        // before control leaves the switch, and no branch falls through into the next.
        switch (operation) {
            case 0:
                connection = (SQLiteConnection) param;
                // With SELECT * the column positions depend on the table layout, so each index is
                // looked up by name, and getColumnIndexOrThrow fails at once if a column is
                // renamed or dropped.
                statement = connection.prepare("SELECT * FROM gyms WHERE id = ?");
                try {
                    statement.bindLong(1, recordId);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int timeFromColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_from");
                    int timeToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_to");
                    // Only one step is taken: a matching row becomes a Gym and any further rows
                    // are ignored, while no row gives null.
                    if (statement.step()) {
                        // The four text columns are read with getText without an isNull check,
                        // unlike the nullable columns handled in other branches.
                        result = new Gym(statement.getLong(idColumn), statement.getText(nameColumn), statement.getText(descriptionColumn), statement.getText(timeFromColumn), statement.getText(timeToColumn));
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) param;
                // A single step executes the delete; an id that matches nothing deletes nothing
                // and raises no error, because no affected-row count is checked.
                SQLiteStatement statement2 = connection2.prepare("DELETE FROM healthy_food_records WHERE id = ?");
                try {
                    statement2.bindLong(1, recordId);
                    statement2.step();
                    break;
                } finally {
                    statement2.close();
                }
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) param;
                // Removes only the confirmation record row; its rows in
                // meeting_confirm_participants are deleted by operation 4, not here.
                SQLiteStatement statement3 = connection3.prepare("DELETE FROM meeting_confirm_records WHERE id = ?");
                try {
                    statement3.bindLong(1, recordId);
                    statement3.step();
                    break;
                } finally {
                    statement3.close();
                }
            case 3:
                connection = (SQLiteConnection) param;
                // LIMIT 1 makes the single-row read explicit in SQL, whereas the other id lookups
                // rely on step being called only once.
                statement = connection.prepare("SELECT * FROM meeting_confirm_records WHERE id = ? LIMIT 1");
                try {
                    statement.bindLong(1, recordId);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int placeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
                    int endTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
                    int organizerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizer");
                    int organizerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizer_id");
                    int userConfirmationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_confirmation");
                    int isParticipantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_participant");
                    int linkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                    int declineReasonRequiredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decline_reason_required");
                    // Same test as a plain step() call: true when a row was produced.
                    if (statement.step() == true) {
                        long id = statement.getLong(idColumn);
                        String name = statement.getText(nameColumn);
                        String place = statement.getText(placeColumn);
                        // A SQL NULL becomes a null argument before parsing, and a null parse
                        // result is treated as bad data: the IllegalStateException aborts the
                        // whole read, so a row with no usable start_time throws while a missing
                        // row returns null.
                        Instant startTime = FlagValue.parseInstant(statement.isNull(startTimeColumn) ? null : statement.getText(startTimeColumn));
                        if (startTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // end_time follows the same rule as start_time; both must yield non-null
                        // instants for a ConfirmMeetingRecord to be built.
                        Instant endTime = FlagValue.parseInstant(statement.isNull(endTimeColumn) ? null : statement.getText(endTimeColumn));
                        if (endTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // Arguments follow the column lookups above; link is the only text column
                        // checked for SQL NULL, user_confirmation text goes through
                        // MeetingConfirmDao.parseConfirmation, and both integer flags map nonzero
                        // to true, so a stored 1 gives true and 0 gives false.
                        result = new ConfirmMeetingRecord(
                                id,
                                name,
                                place,
                                startTime,
                                endTime,
                                statement.getText(organizerColumn),
                                statement.getText(organizerIdColumn),
                                MeetingConfirmDao.parseConfirmation(statement.getText(userConfirmationColumn)),
                                ((int) statement.getLong(isParticipantColumn)) != 0,
                                statement.isNull(linkColumn) ? null : statement.getText(linkColumn),
                                ((int) statement.getLong(declineReasonRequiredColumn)) != 0
                        );
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    statement.close();
                }
            case 4:
                SQLiteConnection connection4 = (SQLiteConnection) param;
                // Keyed by record_id rather than id, so one statement removes every participant
                // row of one confirmation record, however many there are.
                SQLiteStatement statement4 = connection4.prepare("DELETE FROM meeting_confirm_participants WHERE record_id = ?");
                try {
                    statement4.bindLong(1, recordId);
                    statement4.step();
                    break;
                } finally {
                    statement4.close();
                }
            case 5:
                connection = (SQLiteConnection) param;
                // Yields a MeetingGroup built from id and name, or null when the id is absent.
                statement = connection.prepare("SELECT * FROM meeting_groups WHERE id = ?");
                try {
                    statement.bindLong(1, recordId);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    if (statement.step()) {
                        result = new MeetingGroup(statement.getLong(idColumn), statement.getText(nameColumn));
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    statement.close();
                }
            case 6:
                connection = (SQLiteConnection) param;
                // The count starts at 0 so an Integer is returned even if step yields no row.
                int count = 0;
                SQLiteStatement statement5 = connection.prepare("SELECT COUNT(*) FROM meeting_participants WHERE record_id = ?");
                try {
                    statement5.bindLong(1, recordId);
                    if (statement5.step()) {
                        // The long in column 0 is narrowed to int, so a count of 3 stays 3, but
                        // values beyond Integer.MAX_VALUE would wrap.
                        count = (int) statement5.getLong(0);
                    }
                    // Boxed so the Function1 result is an Object; this branch returns an Integer,
                    // never null.
                    result = Integer.valueOf(count);
                    break;
                } finally {
                    statement5.close();
                }
            case 7:
                connection = (SQLiteConnection) param;
                int count2 = 0;
                // Same pattern as operation 6, counting the members of the group given by
                // recordId.
                SQLiteStatement statement6 = connection.prepare("SELECT COUNT(*) FROM meeting_group_members WHERE group_id = ?");
                try {
                    statement6.bindLong(1, recordId);
                    if (statement6.step()) {
                        count2 = (int) statement6.getLong(0);
                    }
                    result = Integer.valueOf(count2);
                    break;
                } finally {
                    statement6.close();
                }
            case 8:
                SQLiteConnection connection5 = (SQLiteConnection) param;
                // Removes all participants of one meeting record; the record row itself is deleted
                // by operation 10.
                SQLiteStatement statement7 = connection5.prepare("DELETE FROM meeting_participants WHERE record_id = ?");
                try {
                    statement7.bindLong(1, recordId);
                    statement7.step();
                    break;
                } finally {
                    statement7.close();
                }
            case 9:
                SQLiteConnection connection6 = (SQLiteConnection) param;
                // Deletes only the group row; its rows in meeting_group_members are deleted by
                // operation 11.
                SQLiteStatement statement8 = connection6.prepare("DELETE FROM meeting_groups WHERE id = ?");
                try {
                    statement8.bindLong(1, recordId);
                    statement8.step();
                    break;
                } finally {
                    statement8.close();
                }
            case 10:
                SQLiteConnection connection7 = (SQLiteConnection) param;
                SQLiteStatement statement9 = connection7.prepare("DELETE FROM meeting_records WHERE id = ?");
                try {
                    statement9.bindLong(1, recordId);
                    statement9.step();
                    break;
                } finally {
                    statement9.close();
                }
            case 11:
                SQLiteConnection connection8 = (SQLiteConnection) param;
                SQLiteStatement statement10 = connection8.prepare("DELETE FROM meeting_group_members WHERE group_id = ?");
                try {
                    statement10.bindLong(1, recordId);
                    statement10.step();
                    break;
                } finally {
                    statement10.close();
                }
            case 12:
                SQLiteConnection connection9 = (SQLiteConnection) param;
                // Here recordId is treated as a room id: every meeting_records row for that room
                // is deleted, not a single record.
                SQLiteStatement statement11 = connection9.prepare("DELETE FROM meeting_records WHERE room_id = ?");
                try {
                    statement11.bindLong(1, recordId);
                    statement11.step();
                    break;
                } finally {
                    statement11.close();
                }
            case 13:
                connection = (SQLiteConnection) param;
                // Reads one meeting_records row; start_at and end_at must yield non-null instants
                // or the read throws, as in operation 3.
                statement = connection.prepare("SELECT * FROM meeting_records WHERE id = ?");
                try {
                    statement.bindLong(1, recordId);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int creatorUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creator_uuid");
                    int creatorNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creator_name");
                    int roomIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "room_id");
                    int roomNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "room_name");
                    int roomVirtualColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "room_virtual");
                    int startAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_at");
                    int endAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_at");
                    int linkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
                    int declineReasonRequiredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decline_reason_required");
                    if (statement.step() == true) {
                        long id = statement.getLong(idColumn);
                        String name = statement.getText(nameColumn);
                        String creatorUuid = statement.getText(creatorUuidColumn);
                        String creatorName = statement.getText(creatorNameColumn);
                        // room_id is read as a long, and room_virtual on the next line as an
                        // integer where any nonzero value means true.
                        long roomId = statement.getLong(roomIdColumn);
                        String roomName = statement.getText(roomNameColumn);
                        boolean roomVirtual = ((int) statement.getLong(roomVirtualColumn)) != 0;
                        Instant startAt = FlagValue.parseInstant(statement.isNull(startAtColumn) ? null : statement.getText(startAtColumn));
                        if (startAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant endAt = FlagValue.parseInstant(statement.isNull(endAtColumn) ? null : statement.getText(endAtColumn));
                        if (endAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // Only link is checked for SQL NULL among the text columns here, and
                        // decline_reason_required uses the same nonzero-means-true rule.
                        result = new MeetingRecord(
                                id,
                                name,
                                creatorUuid,
                                creatorName,
                                roomId,
                                roomName,
                                roomVirtual,
                                startAt,
                                endAt,
                                statement.isNull(linkColumn) ? null : statement.getText(linkColumn),
                                ((int) statement.getLong(declineReasonRequiredColumn)) != 0
                        );
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    statement.close();
                }
            case 14:
                connection = (SQLiteConnection) param;
                // ORDER BY username fixes the list order; a group with no members yields an empty
                // ArrayList, not null.
                statement = connection.prepare("SELECT * FROM meeting_group_members WHERE group_id = ? ORDER BY username");
                try {
                    statement.bindLong(1, recordId);
                    int groupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                    int userUuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_uuid");
                    int usernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
                    int barcodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "barcode");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row until it returns false, adding one
                    // MeetingGroupMember per row in query order.
                    while (statement.step()) {
                        // The constructor order is (group_id, user_uuid, username, barcode), as
                        // MeetingGroupMember declares it.
                        arrayList.add(new MeetingGroupMember(
                                statement.getLong(groupIdColumn),
                                statement.getText(userUuidColumn),
                                statement.getText(usernameColumn),
                                statement.getText(barcodeColumn)
                        ));
                    }
                    result = arrayList;
                    break;
                } finally {
                    statement.close();
                }
            case 15:
                connection = (SQLiteConnection) param;
                // Same list pattern as operation 14, for the participants of one meeting record;
                // no matching rows gives an empty list.
                statement = connection.prepare("SELECT * FROM meeting_participants WHERE record_id = ? ORDER BY username");
                try {
                    statement.bindLong(1, recordId);
                    int recordIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_id");
                    int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int usernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
                    int barcodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "barcode");
                    int confirmationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "confirmation");
                    int declineReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decline_reason");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.step()) {
                        // confirmation text is converted by MeetingRecordDao.parseConfirmation,
                        // and decline_reason is the only column checked for SQL NULL, passing null
                        // when it is absent.
                        arrayList2.add(new MeetingParticipant(
                                statement.getLong(recordIdColumn),
                                statement.getText(userIdColumn),
                                statement.getText(usernameColumn),
                                statement.getText(barcodeColumn),
                                MeetingRecordDao.parseConfirmation(statement.getText(confirmationColumn)),
                                statement.isNull(declineReasonColumn) ? null : statement.getText(declineReasonColumn)
                        ));
                    }
                    result = arrayList2;
                    break;
                } finally {
                    statement.close();
                }
            // Operation 16 waits in DaoAction.2.java (no caller builds it).
            case 17:
                SQLiteConnection connection10 = (SQLiteConnection) param;
                // Deletes every notification in the group given by recordId; the group row itself
                // is removed by operation 19.
                SQLiteStatement statement12 = connection10.prepare("DELETE FROM notifications WHERE group_id = ?");
                try {
                    statement12.bindLong(1, recordId);
                    statement12.step();
                    break;
                } finally {
                    statement12.close();
                }
            case 18:
                SQLiteConnection connection11 = (SQLiteConnection) param;
                // The is_read = 0 condition limits the write to unread rows, so rows already read
                // are untouched and repeating the call changes nothing more.
                SQLiteStatement statement13 = connection11.prepare("UPDATE notifications SET is_read = 1 WHERE is_read = 0 AND group_id = ?");
                try {
                    statement13.bindLong(1, recordId);
                    statement13.step();
                    break;
                } finally {
                    statement13.close();
                }
            case 19:
                SQLiteConnection connection12 = (SQLiteConnection) param;
                // Deletes only the group row; its notifications are deleted separately by
                // operation 17.
                SQLiteStatement statement14 = connection12.prepare("DELETE FROM notifications_groups WHERE id = ?");
                try {
                    statement14.bindLong(1, recordId);
                    statement14.step();
                    break;
                } finally {
                    statement14.close();
                }
            case 20:
                connection = (SQLiteConnection) param;
                // Builds a NotificationsGroup, converting the type text through
                // NotificationRepository.toGroupType and is_removed from an integer to a boolean;
                // no row gives null.
                statement = connection.prepare("SELECT * FROM notifications_groups WHERE id = ?");
                try {
                    statement.bindLong(1, recordId);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int isRemovedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_removed");
                    if (statement.step()) {
                        result = new NotificationsGroup(
                                statement.getLong(idColumn),
                                statement.getText(nameColumn),
                                NotificationRepository.toGroupType(statement.getText(typeColumn)),
                                ((int) statement.getLong(isRemovedColumn)) != 0
                        );
                    } else {
                        result = null;
                    }
                    break;
                } finally {
                    statement.close();
                }
            case 24:
                SQLiteConnection connection13 = (SQLiteConnection) param;
                // Deletes one wh_shifts_records row by id and returns Unit whether or not a row
                // matched.
                SQLiteStatement statement15 = connection13.prepare("DELETE FROM wh_shifts_records WHERE id = ?");
                try {
                    statement15.bindLong(1, recordId);
                    statement15.step();
                    break;
                } finally {
                    statement15.close();
                }
            case 26:
                SQLiteConnection connection14 = (SQLiteConnection) param;
                // Deletes one addition_shifts_records row by id, with the same no-match behaviour
                // as the other deletes.
                SQLiteStatement statement16 = connection14.prepare("DELETE FROM addition_shifts_records WHERE id = ?");
                try {
                    statement16.bindLong(1, recordId);
                    statement16.step();
                    break;
                } finally {
                    statement16.close();
                }
            // Catches every code without its own case, so 16, 21 to 23, 25, anything above 26, and
            // negatives all delete the food_records row with that id.
            default:
                SQLiteConnection connection15 = (SQLiteConnection) param;
                SQLiteStatement statement17 = connection15.prepare("DELETE FROM food_records WHERE id = ?");
                try {
                    statement17.bindLong(1, recordId);
                    statement17.step();
                    break;
                } finally {
                    statement17.close();
                }
        }
        // Single exit point; each branch has already closed its statement in its finally block
        // before reaching here.
        return result;
    }
}
