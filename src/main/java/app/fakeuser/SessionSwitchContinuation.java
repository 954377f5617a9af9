/*
 * Holds the suspended state of setupFakeUser on the changer: four saved strings, the last result
 * and a state word. When resumed, it records the result, sets the top bit of resumeState and calls
 * setupFakeUser again, passing itself as the continuation.
 */
package app.fakeuser;

import torsatix.FakeUserChanger;

import coroutines.impl.BaseContinuation;

public final class SessionSwitchContinuation extends BaseContinuation {
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public String savedFourth;
    public Object result;
    public int resumeState;
    public final FakeUserChanger fakeUserChanger;

    public SessionSwitchContinuation(FakeUserChanger fakeUserChanger, BaseContinuation continuation) {
        super(continuation);
        this.fakeUserChanger = fakeUserChanger;
    }

    @Override // coroutines.impl.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // On re-entry the first argument is null; the progress of the call travels in this
        // continuation's fields.
        return this.fakeUserChanger.setupFakeUser(null, this);
    }
}
