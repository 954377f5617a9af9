package io.sentry;

/** Stands for Sentry's Scope.IWithSession: the callback that receives the scope's session. */
public interface p3_2 {
    void a(Session session);
}
