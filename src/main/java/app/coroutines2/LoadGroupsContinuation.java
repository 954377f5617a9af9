/*
 * Keeps a Set, a List, an Iterator and a MeetingGroup, alongside result and label, for
 * repository.A. r() saves the value it receives, forces label negative by OR-ing in
 * Integer.MIN_VALUE, and passes itself back into A with a null first argument.
 */
package app.coroutines2;

import app.meeting.MeetingGroup;
import io.sentry.j3_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LoadGroupsContinuation extends cj.c_2 {
    public Set L$0;
    public List L$1;
    public Iterator L$2;
    public MeetingGroup L$3;
    public Object result;
    public int label;
    public final j3_2 repository;

    public LoadGroupsContinuation(j3_2 participantsSelectionRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = participantsSelectionRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.A(null, this);
    }
}
