/*
 * Holds the resume state for MeetingRepository2.loadTimestamp. r keeps the incoming value, marks
 * label and calls loadTimestamp with 0L as its first argument and this object. Nothing here writes
 * timestamp.
 */
package meeting;

import cj.c_2;

public final class LoadTimestampContinuation extends c_2 {

    public final MeetingRepository2 repository;
    public Object value;

    public long timestamp;

    public int label;

    public LoadTimestampContinuation(MeetingRepository2 meetingRepository2, c_2 continuation) {
        super(continuation);
        this.repository = meetingRepository2;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadTimestamp(0L, this);
    }
}
