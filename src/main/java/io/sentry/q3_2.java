package io.sentry;

/** Stands for Sentry's Scope.IWithTransaction: the callback that receives the scope's transaction. */
public interface q3_2 {
    void e(ITransaction transaction);
}
