package io.sentry;

/** Stands for Sentry's TransactionFinishedCallback: it runs when a transaction finishes. */
public interface k6_2 {
    void b(i6_2 transaction);
}
