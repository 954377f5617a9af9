package io.sentry.android.replay.capture;

/**
 * Stands for Sentry's replay segment, a library internal type that R8 merged into
 * app/render/TaskLambda (kinds 5 and 6); the program never constructs it. j_2 is the one form that
 * carries a segment to send.
 */
public abstract class l_2 {
}
