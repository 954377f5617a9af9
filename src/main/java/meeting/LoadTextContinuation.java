/*
 * Holds the resume state for MeetingRepository2.loadText. r keeps the incoming value, marks label
 * and passes this object back as loadText's only argument. Nothing here writes text.
 */
package meeting;

import cj.c_2;

public final class LoadTextContinuation extends c_2 {

    public final MeetingRepository2 repository;
    public Object value;

    public String text;

    public int label;

    public LoadTextContinuation(MeetingRepository2 meetingRepository2, c_2 continuation) {
        super(continuation);
        this.repository = meetingRepository2;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadText(this);
    }
}
