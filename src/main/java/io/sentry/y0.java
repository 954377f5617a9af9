package io.sentry;

/** Sentry's hub (IHub) under its renamed name, as the merged replay segments are captured through it. */
public interface y0 extends IHub {
}
