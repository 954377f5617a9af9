package io.sentry.protocol;

/** Stands for the exceptions Sentry attaches to an event; the merged code only tests it for null. */
public final class v_2 {
}
