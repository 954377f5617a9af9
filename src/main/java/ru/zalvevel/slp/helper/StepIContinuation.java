/*
 * Holds the suspended state of the repository's revokeToken. r records the resumed result, sets
 * the sign bit of label and calls revokeToken again with this object.
 */
package ru.zalvevel.slp.helper;

public final class StepIContinuation extends cj.c_2 {
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepIContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.revokeToken(this);
    }
}
