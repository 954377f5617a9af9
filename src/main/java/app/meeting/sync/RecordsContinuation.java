package app.meeting.sync;

public final class RecordsContinuation extends cj.c_2 {

    public Object result;

    public int label;

    public final MeetingConfirmSync owner;

    public RecordsContinuation(MeetingConfirmSync owner, cj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Resumes the suspended work; the sign bit marks a resumed call.
    @Override
    public final Object r(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters refreshRecords with this object, so it continues from the saved label instead
        // of starting again.
        return owner.refreshRecords(this);
    }
}
