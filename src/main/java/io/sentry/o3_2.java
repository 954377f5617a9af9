package io.sentry;

/** Stands for Sentry's ScopeCallback: it runs with the current scope. */
public interface o3_2 {
    void l(w0_2 scopes);
}
