/*
 * Keeps dao, items, roomId and the result for StringBuilderHelper.suspendRecordsTime. r saves its
 * argument, sets the sign bit of state without changing the lower bits, and re-enters with the
 * owner, 0L, null and itself.
 */
package app.meeting;

import java.util.List;

import app.coroutines.StringBuilderHelper;

public final class RecordsTimeContinuation extends cj.c_2 {
    public MeetingRecordDao dao;
    public List items;
    public long roomId;
    public Object result;
    public final MeetingRecordDao owner;
    public int state;

    public RecordsTimeContinuation(MeetingRecordDao meetingRecordDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingRecordDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendRecordsTime(this.owner, 0L, null, this);
    }
}
