/*
 * Keeps dao, items and the result for StringBuilderHelper.suspendRecordsList. r saves its
 * argument, sets the sign bit of state while keeping the lower bits, and calls back with the
 * owner, null and itself.
 */
package app.meeting;

import java.util.List;

import app.coroutines.StringBuilderHelper;

public final class RecordsListContinuation extends cj.c_2 {
    public MeetingRecordDao dao;
    public List items;
    public Object result;
    public final MeetingRecordDao owner;
    public int state;

    public RecordsListContinuation(MeetingRecordDao meetingRecordDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingRecordDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendRecordsList(this.owner, null, this);
    }
}
