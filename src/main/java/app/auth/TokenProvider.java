package app.auth;

import app.di2.ThemeUpdateContinuation;

/**
 * Supplies access tokens and reads or replaces the stored auth state.
 */
public interface TokenProvider {
    Object fetchAccessToken(boolean mainUser, aj.c_2 continuation);

    jo.d_2 getAuthState();

    boolean isAuthorized();

    void setAuthState(jo.d_2 authState);

    Object updateSession(ThemeUpdateContinuation themeUpdateContinuation);
}
