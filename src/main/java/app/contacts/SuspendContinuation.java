/*
 * Continuation for ReportingComponents.syncFiredContacts: invokeSuspend stores the resumed value
 * in result, sets the sign bit of label and calls syncFiredContacts again with this same object.
 */
package app.contacts;

import app.support.ReportingComponents;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public long timestamp;
    public Object result;
    public final ReportingComponents body;

    public SuspendContinuation(ReportingComponents body, BaseContinuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed with a result
        this.label |= 0x80000000;
        return this.body.syncFiredContacts(this);
    }
}
