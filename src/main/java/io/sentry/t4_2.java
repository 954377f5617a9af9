package io.sentry;

import io.sentry.protocol.q_2;
import io.sentry.protocol.v_2;

/**
 * Stands for Sentry's event, an internal type R8 merged into the hubs that the program never
 * constructs: the merged session update reads its exceptions (c), whether it crashed (d()) and
 * its request (d).
 */
public abstract class t4_2 {
    public q_2 d;

    public abstract v_2 c();

    public abstract boolean d();
}
