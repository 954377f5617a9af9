/*
 * Gives access to meeting records and their participants. Reads go through ul.d_2.t or ul.g_2.k
 * with a query object. Each replace method runs a delete and then an insert inside a single
 * ul.d_2.t call on one connection. Four EntityUpsertAdapter instances are created once and shared
 * with MeetingSyncTask through this dao's fields. Read calls pass true, false as the last two
 * arguments to ul.d_2.t, and the deleting and inserting calls pass false, true.
 */
package app.meeting;

import java.time.Instant;

import java.util.List;

import app.config.FlagValue;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import app.gym.DaoAction;
import app.records.EntityUpsertAdapter;

public final class MeetingRecordDao {
    public final FlagValue cache = new FlagValue(18);
    public final k6.u_2 database;
    public final EntityUpsertAdapter recordTable;
    public final EntityUpsertAdapter participantTable;
    public final EntityUpsertAdapter recordsClear;
    public final EntityUpsertAdapter participantsClear;

    public MeetingRecordDao(k6.u_2 roomDatabase) {
        this.database = roomDatabase;
        // Kinds 3 and 4 receive this dao and kinds 5 and 6 do not. replace and
        // replaceParticipantsForGroup build fresh adapters of kinds 5 and 6 rather than using
        // these fields.
        this.recordTable = new EntityUpsertAdapter(3, this);
        this.participantTable = new EntityUpsertAdapter(4, this);
        this.recordsClear = new EntityUpsertAdapter(5);
        this.participantsClear = new EntityUpsertAdapter(6);
    }

    /**
     * Same mapping and errors as MeetingConfirmDao.parseConfirmation: only the exact texts NO,
     * CONFIRMED and DECLINED are accepted, and anything else throws IllegalArgumentException.
     */
    public static Confirmation parseConfirmation(String str) {
        switch (str.hashCode()) {
            case 2497:
                if (str.equals("NO")) {
                    return Confirmation.NO;
                }
                break;
            case 1350822958:
                if (str.equals("DECLINED")) {
                    return Confirmation.DECLINED;
                }
                break;
            case 1982485311:
                if (str.equals("CONFIRMED")) {
                    return Confirmation.CONFIRMED;
                }
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    public final Object loadRecord(long recordId, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new DaoAction(14, recordId), true, false);
    }

    public final Flow observeRecordsBetween(long roomId, Instant start, Instant end) {
        // The name array lists meeting_records, the table the kind 1 MeetingQueryTask reads. start
        // and end set an inclusive window on start_at.
        return ul.g_2.k(this.database, new String[]{"meeting_records"}, new MeetingQueryTask(roomId, this, start, end));
    }

    /**
     * The records created by one user, by start time (DispatchingLambda 26), each with its participants' count
     * (DaoAction 6), re-read on each change.
     */
    public final Flow observeRecordsByCreator(String creatorUuid) {
        app.coroutines.DispatchingLambda query = new app.coroutines.DispatchingLambda(26, creatorUuid, this);
        // Costs one query for the list plus one per record, all on the same connection: three
        // records mean four queries.
        return ul.g_2.k(this.database, new String[]{"meeting_records", "meeting_participants"}, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            List records = (List) query.invoke(connection);
            for (Object record : records) {
                ((MeetingRecord) record).participantsCount = (Integer) new DaoAction(6, ((MeetingRecord) record).getId()).invoke(connection);
            }
            return records;
        });
    }

    /** The record's participants, sorted by username (DaoAction 15). */
    public final Object getMeetingEmployees(long recordId, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new DaoAction(15, recordId), true, false);
    }

    /** Deletes the record (DaoAction 10). */
    public final Object delete(long recordId, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new DaoAction(10, recordId), false, true);
    }

    /** Deletes the record's participants (DaoAction 8). */
    public final Object deleteEmployees(long recordId, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new DaoAction(8, recordId), false, true);
    }

    /** Replaces the group's stored members by the list (DaoAction 11, then the members' insert). */
    public final Object replaceParticipantsForGroup(long groupId, List members, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            // The delete runs before the insert on the same connection, so rows inserted here are
            // not exposed to that delete.
            new DaoAction(11, groupId).invoke(connection);
            new EntityUpsertAdapter(6).insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) members);
            return Unit.INSTANCE;
        }, false, true);
    }

    /** Replaces the record's participants by the list (DaoAction 8, then the participants' insert). */
    public final Object replaceParticipants(long recordId, List participants, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            new DaoAction(8, recordId).invoke(connection);
            participantTable.insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) participants);
            return Unit.INSTANCE;
        }, false, true);
    }

    /** Replaces the room's records by the list (DaoAction 12, then the records' insert). */
    public final Object updateMeeting(long roomId, List records, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            new DaoAction(12, roomId).invoke(connection);
            recordTable.insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) records);
            return Unit.INSTANCE;
        }, false, true);
    }

    /** Replaces the records the user created by the list, then the records' insert. */
    public final Object updateMeetingByKey(String userId, List records, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            // Removes every record whose creator_uuid equals userId, including records absent from
            // the new list. With three stored for u1 and a two-item list, only the two passed rows
            // remain for u1, provided both carry that creator_uuid.
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection)
                    .prepare("DELETE FROM meeting_records WHERE creator_uuid = ?");
            try {
                statement.bindText(1, userId);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when the bind or step throws,
                // before the exception leaves the lambda.
                statement.close();
            }
            // Uses the shared kind 3 adapter, the same one updateMeeting and MeetingSyncTask kind
            // 0 use.
            recordTable.insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) records);
            return Unit.INSTANCE;
        }, false, true);
    }

    /** Replaces every stored group by the list (DaoDispatcher 15 clears them, then the insert). */
    public final Object replace(List groups, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            new app.data.dao.DaoDispatcher(15).invoke(connection);
            new EntityUpsertAdapter(5).insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) groups);
            return Unit.INSTANCE;
        }, false, true);
    }

    public final Object syncAll(List list, kotlin.coroutines.Continuation continuation) {
        // Kind 0 writes through recordTable. A suspension marker is returned as is; any other
        // result becomes Unit.INSTANCE.
        Object result = ul.d_2.t(continuation, this.database, new MeetingSyncTask(this, list, 0), false, true);
        return result == bj.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
