package app.coroutine2;

import cj.c_2;

import app.util.MiscUtilsKt;

/**
 * Holds the state for a suspended RecentStopRepository call: the resumed value, label and saved
 * references.
 */
public final class RecentStopContinuation extends c_2 {

    public Object result;
    public int label;
    public RecentStopRepository savedRepository;
    public Object savedResult;
    public final RecentStopRepository repository;


    public RecentStopContinuation(RecentStopRepository repository, c_2 completion) {
        super(completion);
        this.repository = repository;
    }


    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower 31 bits. It then re-enters
        // MiscUtilsKt.replaceAll with this object.
        this.label |= Integer.MIN_VALUE;

        return MiscUtilsKt.replaceAll(this.repository, null, this);
    }
}
