/*
 * Keeps dao, items, roomId and the result for StringBuilderHelper.suspendRecords. r stores the
 * incoming value, ORs Integer.MIN_VALUE into state and re-enters with the owner, 0L, null and this
 * object.
 */
package app.meeting;

import java.util.List;

import app.coroutines.StringBuilderHelper;

public final class RecordsSuspendContinuation extends cj.c_2 {
    public MeetingRecordDao dao;
    public List items;
    public long roomId;
    public Object result;
    public final MeetingRecordDao owner;
    public int state;

    public RecordsSuspendContinuation(MeetingRecordDao meetingRecordDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingRecordDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendRecords(this.owner, 0L, null, this);
    }
}
