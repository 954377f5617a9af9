/*
 * When invoked with a connection, inserts a list through one of MeetingConfirmDao's two adapters.
 * Kind 0 uses recordAdapter, so the list must hold ConfirmMeetingRecord objects. Any other kind
 * uses participantAdapter and needs ConfirmParticipant objects. Otherwise each element reaches
 * bind and the cast there fails.
 */
package app.meeting;

import java.util.List;

import kotlin.Unit;

import support2.NullChecks;

public final class ParticipantInsertTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MeetingConfirmDao dao;
    public final List records;

    public ParticipantInsertTask(MeetingConfirmDao meetingConfirmDao, List list, int kind) {
        this.kind = kind;
        this.dao = meetingConfirmDao;
        this.records = list;
    }

    @Override
    public final Object invoke(Object obj) {
        t6.a_2 connection = (t6.a_2) obj;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.recordAdapter.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
            default:
                NullChecks.checkNotNullParameter(connection, "_connection");
                this.dao.participantAdapter.insert(connection, (Iterable) this.records);
                return Unit.INSTANCE;
        }
    }
}
