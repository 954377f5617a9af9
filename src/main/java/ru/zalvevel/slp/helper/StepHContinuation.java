/*
 * Holds the suspended state of OAuthSessionManager.revokeSession, with I$0, L$0 and L$1 kept
 * across suspensions. r stores the result, sets the sign bit of label and calls revokeSession
 * again.
 */
package ru.zalvevel.slp.helper;

public final class StepHContinuation extends cj.c_2 {
    public int I$0;
    public OAuthSessionManager L$0;
    public gk.a_2 L$1;
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepHContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return OAuthSessionManager.revokeSession(this.repository, this);
    }
}
