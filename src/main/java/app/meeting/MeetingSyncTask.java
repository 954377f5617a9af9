/*
 * When invoked with a connection, inserts one list through one of the four EntityUpsertAdapter
 * fields of a MeetingRecordDao, then returns Unit.INSTANCE. Kind 0 picks recordTable, 1 picks
 * participantTable, 2 picks participantsClear, and any other value picks recordsClear. The list's
 * elements must therefore suit the chosen adapter.
 */
package app.meeting;

import java.util.List;

import kotlin.Unit;

import support2.NullChecks;

public final class MeetingSyncTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MeetingRecordDao dao;
    public final List records;

    public MeetingSyncTask(MeetingRecordDao meetingRecordDao, List list, int kind) {
        this.kind = kind;
        this.dao = meetingRecordDao;
        this.records = list;
    }

    @Override
    public final Object invoke(Object obj) {
        t6.a_2 connection = (t6.a_2) obj;
        switch (this.kind) {
            case 0:
                // Each branch checks the connection, so a null one throws before any insert.
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.recordTable.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.participantTable.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
            case 2:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.participantsClear.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
            default:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.recordsClear.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
        }
    }
}
