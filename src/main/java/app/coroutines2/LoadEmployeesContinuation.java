/*
 * Carries a Set, result and label for repository.w. r() stores the incoming value, sets label's
 * sign bit and calls w again with three nulls and itself.
 */
package app.coroutines2;

import io.sentry.j3_2;

import java.util.Set;

public final class LoadEmployeesContinuation extends cj.c_2 {
    public Set L$0;
    public Object result;
    public int label;
    public final j3_2 repository;

    public LoadEmployeesContinuation(j3_2 participantsSelectionRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = participantsSelectionRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.w(null, null, null, this);
    }
}
