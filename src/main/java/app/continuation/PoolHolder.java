/*
 * Two static j3_2 instances built with identical arguments, shared process-wide.
 */
package app.continuation;

import io.sentry.j3_2;

public abstract class PoolHolder {
    public static final j3_2 primaryPool = new j3_2(10, (byte) 0);
    public static final j3_2 secondaryPool = new j3_2(10, (byte) 0);
}
