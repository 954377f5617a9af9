/*
 * Keeps a Set, a Collection, an Iterator, a MeetingGroupMember, a long and three ints for the
 * repository's z call. r() records the value it receives and re-enters z with null, 0L and itself.
 */
package app.coroutines2;

import app.meeting.MeetingGroupMember;
import io.sentry.j3_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CountMeetingsContinuation extends cj.c_2 {
    public Set L$0;
    public Collection L$1;
    public Iterator L$2;
    public MeetingGroupMember L$3;
    public long L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final j3_2 repository;

    public CountMeetingsContinuation(j3_2 participantsSelectionRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = participantsSelectionRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative while keeping its low 31 bits, so 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.z(null, 0L, this);
    }
}
