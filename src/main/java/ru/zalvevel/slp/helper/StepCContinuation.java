/*
 * Holds the suspended state of OAuthSessionManager.getServerTimeMillis, with L$0 kept across
 * suspensions. r stores the result, sets the sign bit of label and re-enters the method with this
 * object.
 */
package ru.zalvevel.slp.helper;

public final class StepCContinuation extends cj.c_2 {
    public OAuthSessionManager L$0;
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepCContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return OAuthSessionManager.getServerTimeMillis(this.repository, this);
    }
}
