/*
 * Holds two Strings, a Long, a Set, two Lists and a boolean, together with result and label, for
 * repository.y. r() stores its argument, sets label's top bit so label reads as negative, and
 * re-invokes y with null, false, three nulls and itself.
 */
package app.coroutines2;

import io.sentry.j3_2;

import java.util.List;
import java.util.Set;

public final class LoadSelectionContinuation extends cj.c_2 {
    public String L$0;
    public Long L$1;
    public String L$2;
    public Set L$3;
    public List L$4;
    public List L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final j3_2 repository;

    public LoadSelectionContinuation(j3_2 participantsSelectionRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = participantsSelectionRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.y(null, false, null, null, null, this);
    }
}
