/*
 * Stores the suspended state of CompositeScope.load: the fields id, force and text are kept
 * alongside result and label across suspensions. On resume it records the value, sets the sign bit
 * of label, and calls load with 0, false, null and itself.
 */
package app.meeting.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.scope.CompositeScope;

public final class LoadProfileContinuation extends ContinuationImpl {

    public long id;

    public boolean force;

    public String text;

    public Object result;

    public int label;

    public final CompositeScope scope;

    public LoadProfileContinuation(CompositeScope compositeScope, ContinuationImpl completion) {
        super(completion);
        this.scope = compositeScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.load(0L, false, null, this);
    }
}
