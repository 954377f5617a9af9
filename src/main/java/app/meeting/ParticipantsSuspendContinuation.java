/*
 * Keeps dao, items and the resumed result for StringBuilderHelper.suspendParticipants. r records
 * the value, sets the top bit of state without touching the lower bits, and calls back in with
 * null and this object.
 */
package app.meeting;

import java.util.ArrayList;

import app.coroutines.StringBuilderHelper;

public final class ParticipantsSuspendContinuation extends cj.c_2 {
    public MeetingConfirmDao dao;
    public ArrayList items;
    public Object result;
    public int state;
    public final MeetingConfirmDao owner;

    public ParticipantsSuspendContinuation(MeetingConfirmDao meetingConfirmDao, cj.c_2 continuation) {
        super(continuation);
        this.owner = meetingConfirmDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StringBuilderHelper.suspendParticipants(this.owner, null, this);
    }
}
