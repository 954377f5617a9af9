package io.sentry;

/** Sentry's options under the merged name the hubs cast to; release and environment hand on to SentryOptions. */
public class y5_2 extends SentryOptions {
}
