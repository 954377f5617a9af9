package io.sentry;

/** Stands for the finishing transaction Sentry hands its finished callbacks; no member is read. */
public interface i6_2 {
}
