/*
 * Holds the suspended state of OAuthSessionManager.handleAuthResponse, with L$0 and L$1 kept
 * across suspensions. r stores the result, sets the sign bit of label and re-enters the method
 * with null as its second argument.
 */
package ru.zalvevel.slp.helper;

public final class StepGContinuation extends cj.c_2 {
    public OAuthSessionManager L$0;
    public Throwable L$1;
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepGContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return OAuthSessionManager.handleAuthResponse(this.repository, null, this);
    }
}
