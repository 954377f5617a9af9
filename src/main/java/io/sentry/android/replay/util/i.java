package io.sentry.android.replay.util;

/**
 * Sentry's text layout under its renamed name, as app/render/TaskLambda (kind 7) reads it: r the
 * dominant text colour, p the line count, j a horizontal position on a line, o and t a line's first
 * and last visible offsets, w its ellipsis count, i and n its top and bottom.
 */
public interface i {
    Integer r();

    int p();

    float j(int line, int offset);

    int o(int line);

    int w(int line);

    int t(int line);

    int i(int line);

    int n(int line);
}
