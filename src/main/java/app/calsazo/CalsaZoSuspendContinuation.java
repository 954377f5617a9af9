/*
 * Carries one paused refresh of a repository. When resumed, it keeps the delivered value in result
 * and calls MiscUtilsKt.refreshItems again with the same repository and itself as the
 * continuation.
 */
package app.calsazo;

import app.util.MiscUtilsKt;

import cj.c_2;

public final class CalsaZoSuspendContinuation extends c_2 {
    public final CalsaZoRepository sourceRepository;
    public Object firstArg;
    public Object result;
    public int labelBits;
    public CalsaZoRepository repository;

    public CalsaZoSuspendContinuation(CalsaZoRepository repository, c_2 completion) {
        super(completion);
        this.sourceRepository = repository;
    }

    @Override
    public final Object r(Object params) {
        this.result = params;
        // marks the call as resumed through this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return MiscUtilsKt.refreshItems(this.sourceRepository, null, this);
    }
}
