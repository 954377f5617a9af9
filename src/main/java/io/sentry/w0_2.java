package io.sentry;

import io.sentry.protocol.w_2;

/**
 * Stands for Sentry's scope (IScope), an internal type R8 merged into the hubs that the program
 * never constructs: the merged callbacks read its propagation context (y), replay id (x), clear
 * (n) or set (P) its transaction and run a callback with it (L).
 */
public interface w0_2 {
    j3_2 y();

    w_2 x();

    void n();

    void P(ITransaction transaction);

    void L(q3_2 callback);
}
