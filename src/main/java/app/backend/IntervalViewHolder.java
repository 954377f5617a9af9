package app.backend;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

/**
 * datatransport's log response as the merged CCT backend (app/scope/CctTransportTask) reads it: the
 * wait the server asks for before the next request. fromReader hands on to the library's parser.
 */
public final class IntervalViewHolder {
    public final long interval;

    public IntervalViewHolder(long interval) {
        this.interval = interval;
    }

    public static IntervalViewHolder fromReader(Reader reader) throws IOException {
        return new IntervalViewHolder(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}
