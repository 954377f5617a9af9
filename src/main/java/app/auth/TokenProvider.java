package app.auth;

import kotlin.coroutines.Continuation;

import net.openid.appauth.AuthState;

/**
 * Supplies access tokens and reads or replaces the stored auth state.
 */
public interface TokenProvider {
    Object fetchAccessToken(boolean mainUser, Continuation continuation);

    AuthState getAuthState();

    boolean isAuthorized();

    void setAuthState(AuthState authState);

    Object updateSession(Continuation continuation);
}
