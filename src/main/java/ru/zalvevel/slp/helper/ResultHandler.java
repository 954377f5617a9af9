package ru.zalvevel.slp.helper;

import app.text.AuthState;

public final class ResultHandler {
    public final OAuthSessionManager repository;
    public final AuthState scope;
    public final aj.j_2 continuation;

    public ResultHandler(OAuthSessionManager repository, AuthState authState, aj.j_2 continuation) {
        this.repository = repository;
        this.scope = authState;
        this.continuation = continuation;
    }

    /**
     * The auth state is saved before the continuation resumes, whether the call failed or not. A
     * failure takes precedence over any token.
     */
    public final void deliverResult(String token, sk.e_2 failure) {
        this.repository.saveAuthState(this.scope);
        if (failure != null) {
            aj.j_2 target = this.continuation;
            Object result = k7.w_2.h(failure);
            target.f(result);
        } else if (token == null || token.length() == 0) {
            throw new IllegalStateException("unreachable");
        } else {
            this.continuation.f(token);
        }
    }
}
