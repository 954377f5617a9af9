/*
 * Wraps a response body so that reading it reports progress. q and k forward to the wrapped body.
 * r always returns one source, built in the constructor by ul.g_2.d over a ProgressSource that
 * reads from the wrapped body's r() and reports to the AppUpdater.
 */
package ru.zalvevel.slp.helper;

import wk.e0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponseBody extends e0_2 {
    public final e0_2 delegate;
    public final nl.p_2 bufferedSource;

    public ProgressResponseBody(AppUpdater listener, e0_2 responseBody) {
        super();
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.delegate = responseBody;
        // Built once, so every r call returns the same source and its byte count keeps
        // accumulating across reads.
        this.bufferedSource = ul.g_2.d(new ProgressSource(responseBody.r(), listener, this));
    }

    @Override
    public final wk.q_2 q() {
        return this.delegate.q();
    }

    @Override
    public final long k() {
        return this.delegate.k();
    }

    @Override
    public final nl.f r() {
        return this.bufferedSource;
    }
}
