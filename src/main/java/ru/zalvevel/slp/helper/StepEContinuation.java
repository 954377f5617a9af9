/*
 * Holds the suspended state of the repository's fetchServerTime. r stores the resumed result, sets
 * the sign bit of label to mark a resumed call and calls fetchServerTime again with this object.
 */
package ru.zalvevel.slp.helper;

import org.json.JSONException;

public final class StepEContinuation extends cj.c_2 {
    public int label;
    public Object result;
    public final OAuthSessionManager repository;

    public StepEContinuation(OAuthSessionManager repository, cj.c_2 $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object $result) throws JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchServerTime(this);
    }
}
