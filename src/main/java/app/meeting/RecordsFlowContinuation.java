/*
 * Keeps dao, items and the result for StringBuilderHelper.suspendRecordsFlow. r stores the value
 * passed in, sets the sign bit of state, and re-enters with the owner, two nulls and this object.
 */
package app.meeting;

import java.util.ArrayList;

import app.coroutines.StringBuilderHelper;

public final class RecordsFlowContinuation extends cj.c_2 {
    public MeetingRecordDao dao;
    public ArrayList items;
    public Object result;
    public final MeetingRecordDao owner;
    public int state;

    public RecordsFlowContinuation(MeetingRecordDao meetingRecordDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingRecordDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendRecordsFlow(this.owner, null, null, this);
    }
}
