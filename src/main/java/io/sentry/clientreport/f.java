/*
 * Declares five operations keyed by a d_2 value that take an l_2, r4_2 or debug-meta c_2 item; k
 * also takes a count.
 */
package io.sentry.clientreport;

import io.sentry.l_2;
import io.sentry.r4_2;

public interface f {
    void d(d_2 kind, l_2 item);

    void i(d_2 kind, io.sentry.internal.debugmeta.c_2 item);

    void k(d_2 kind, l_2 item, long count);

    void m(d_2 kind, r4_2 item);

    io.sentry.internal.debugmeta.c_2 s(io.sentry.internal.debugmeta.c_2 item);
}
