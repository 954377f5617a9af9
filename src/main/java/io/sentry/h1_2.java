package io.sentry;

/** Stands for Sentry's transaction under the merged name the hubs cast their arguments to. */
public interface h1_2 extends ITransaction {
}
