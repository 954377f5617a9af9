package io.sentry.hints;

/**
 * Stands for Sentry's abnormal-exit hint, an internal type R8 merged into the hubs: the merged
 * session update reads the mechanism it reports (e).
 */
public interface a_2 {
    String e();
}
