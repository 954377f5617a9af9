/*
 * Keeps dao, items, roomId and the resumed result for StringBuilderHelper.suspendLoadParticipants.
 * r stores the value it gets, sets the sign bit of state while keeping the lower bits, and
 * re-enters with this object, 0L and null.
 */
package app.meeting;

import java.util.ArrayList;

import app.coroutines.StringBuilderHelper;

public final class ParticipantsLoadContinuation extends cj.c_2 {
    public MeetingConfirmDao dao;
    public ArrayList items;
    public long roomId;
    public Object result;
    public int state;
    public final MeetingConfirmDao owner;

    public ParticipantsLoadContinuation(MeetingConfirmDao meetingConfirmDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingConfirmDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendLoadParticipants(this.owner, 0L, null, this);
    }
}
