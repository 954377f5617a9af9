package io.sentry;

/** Stands for Sentry's propagation-context callback: it receives the scope's context (j3_2). */
public interface t3_2 {
    void a(j3_2 context);
}
