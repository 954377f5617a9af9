package app.scope;

import java.net.URL;

/**
 * Stands for the CCT backend's HTTP response as app/scope/CctTransportTask.send builds it: the status
 * code, the redirect target of a 301, 302 or 307, and the wait before the next request that a 200
 * answer asks for.
 */
public final class FilterState {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public FilterState(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
