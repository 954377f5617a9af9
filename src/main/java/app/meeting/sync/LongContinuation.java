package app.meeting.sync;

public final class LongContinuation extends cj.c_2 {

    /**
     * Stored here so the value is still available after the call resumes.
     */
    public long timestamp;

    public Object result;

    public int label;

    public final ConfirmParticipantsSync owner;

    public LongContinuation(ConfirmParticipantsSync owner, cj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Resumes the suspended work; the sign bit marks a resumed call.
    @Override
    public final Object r(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters refreshParticipants with this object, so it continues from the saved label.
        // This resume path always passes 0L.
        return owner.refreshParticipants(0L, this);
    }
}
