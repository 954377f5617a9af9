/*
 * Keeps dao, items, roomId and the result for StringBuilderHelper.suspendRecordsCollect. On
 * resumption, r stores the value, ORs Integer.MIN_VALUE into state and re-enters with the owner,
 * 0L, null and itself.
 */
package app.meeting;

import java.util.ArrayList;

import app.coroutines.StringBuilderHelper;

public final class RecordsCollectContinuation extends cj.c_2 {
    public MeetingRecordDao dao;
    public ArrayList items;
    public long roomId;
    public Object result;
    public final MeetingRecordDao owner;
    public int state;

    public RecordsCollectContinuation(MeetingRecordDao meetingRecordDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingRecordDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendRecordsCollect(this.owner, 0L, null, this);
    }
}
