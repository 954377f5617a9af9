package io.sentry.vendor.gson.stream;

/**
 * Stands for Sentry's vendored JSON stream reader, an internal type R8 merged into the hubs that
 * the program never constructs: the merged value reader tries its three value reads in turn.
 */
public abstract class a_2 {
    public abstract Object f0();

    public abstract Object b0();

    public abstract Object i0();
}
