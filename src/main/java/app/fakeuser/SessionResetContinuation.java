/*
 * Holds the suspended state of restoreMainUser on the changer: three saved strings, the last
 * result and a state word. When resumed, it records the result, sets the top bit of resumeState
 * and calls restoreMainUser again, passing itself.
 */
package app.fakeuser;

import torsatix.FakeUserChanger;

import coroutines.impl.BaseContinuation;

public final class SessionResetContinuation extends BaseContinuation {
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public Object result;
    public int resumeState;
    public final FakeUserChanger fakeUserChanger;

    public SessionResetContinuation(FakeUserChanger fakeUserChanger, BaseContinuation continuation) {
        super(continuation);
        this.fakeUserChanger = fakeUserChanger;
    }

    @Override // coroutines.impl.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged,
        // so restoreMainUser can tell a resumption apart from a first call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.fakeUserChanger.restoreMainUser(this);
    }
}
