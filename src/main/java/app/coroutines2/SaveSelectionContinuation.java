package app.coroutines2;

import io.sentry.j3_2;

/**
 * Holds t's progress between suspensions.
 */
public final class SaveSelectionContinuation extends cj.c_2 {
    public Object result;
    public int label;
    public final j3_2 repository;

    public SaveSelectionContinuation(j3_2 participantsSelectionRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = participantsSelectionRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call, so t reads its state from here and ignores
        // its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.t(null, null, this);
    }
}
