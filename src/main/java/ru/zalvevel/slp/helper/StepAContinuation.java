/*
 * Holds the suspended state of OAuthSessionManager.getValidAccessToken. The I$, J$ and L$ fields
 * keep its locals across suspensions. r stores the result, sets the sign bit of label to mark a
 * resumed call and re-enters the method with this object.
 */
package ru.zalvevel.slp.helper;

import app.text.AuthState;

public final class StepAContinuation extends cj.c_2 {
    public int I$0;
    public int I$1;
    public long J$0;
    public OAuthSessionManager L$0;
    public gk.a_2 L$1;
    public AuthState L$2;
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepAContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return OAuthSessionManager.getValidAccessToken(this.repository, this);
    }
}
