/*
 * Turns a token callback into a resumed coroutine. deliverResult first saves the AuthState, then
 * resumes the continuation with the failure, wrapped by k7.w_2.h, or with the token.
 */
package ru.zalvevel.slp.helper;

import kotlin.coroutines.Continuation;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

public final class ResultHandler {
    public final OAuthSessionManager repository;
    public final AuthState scope;
    public final Continuation continuation;

    public ResultHandler(OAuthSessionManager repository, AuthState authState, Continuation continuation) {
        this.repository = repository;
        this.scope = authState;
        this.continuation = continuation;
    }

    public final void deliverResult(String token, AuthorizationException failure) {
        // Saved before any branch, so the state is persisted whatever the outcome.
        this.repository.saveAuthState(this.scope);
        if (failure != null) {
            Continuation target = this.continuation;
            Object result = k7.w_2.h(failure);
            target.resumeWith(result);
        } else if (token == null || token.length() == 0) {
            throw new IllegalStateException("unreachable");
        } else {
            this.continuation.resumeWith(token);
        }
    }
}
