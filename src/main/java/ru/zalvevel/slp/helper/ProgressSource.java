/*
 * Passes reads through to the wrapped source and keeps a running byte total. After each read it
 * sends a DownloadProgress with that total and the response body's k() to the listener's
 * progressChannel, if one is set.
 */
package ru.zalvevel.slp.helper;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSource extends nl.h_2 {
    public long bytesRead;
    public final AppUpdater listener;
    public final ProgressResponseBody responseBody;

    public ProgressSource(nl.f source, AppUpdater listener, ProgressResponseBody responseBody) {
        super(source);
        this.listener = listener;
        this.responseBody = responseBody;
    }

    @Override
    public final long j0(nl.d_2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Each read asks the wrapped source for up to 8192 bytes.
        long count = super.j0(sink, 8192L);
        // -1 signals end of stream; it adds 0, so the running total stays the same, but it is
        // still returned to the caller.
        long add = count != -1L ? count : 0L;
        this.bytesRead = add + this.bytesRead;
        yj.u_2 result = this.listener.progressChannel;
        // Without a channel the bytes are only counted.
        if (result != null) {
            DownloadProgress obj = new DownloadProgress(this.bytesRead, this.responseBody.delegate.k());
            Object sendResult = result.h(obj);

            if (!(sendResult instanceof yj.k_2)) {
                return count;
            }
            // Sending without suspension failed, so send again while blocking.
            m6.u_2 block = new m6.u_2(result, obj, null, 12);
            Object blockingResult = ((yj.l_2) wj.a0_2.B(aj.i.a, block)).a;
        }
        return count;
    }
}
