/*
 * Wraps an HTTP response body so that its bytes are read through a ProgressForwardingSource tied
 * to this instance. Content type and length come unchanged from the wrapped body. The listener is
 * kept on the instance for that source, and readers of source() get the wrapped stream.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function1;

import http.HttpMediaType;
import http.HttpResponseBody;

import iobuffer.SourceBuffers;

import iosource.BufferedDataSource;
import iosource.DataSource;

import support2.NullChecks;

public final class ProgressResponseBody extends HttpResponseBody {
    public final Function1 progressListener;
    public final HttpResponseBody responseBody;
    public final BufferedDataSource progressSource;

    public ProgressResponseBody(HttpResponseBody responseBody, AppsSubjectHandler progressListener) {
        NullChecks.checkNotNullParameter(responseBody, "responseBody");
        NullChecks.checkNotNullParameter(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        DataSource source = responseBody.source();
        // The wrapped body's source is taken and buffered once, in the constructor. Every source()
        // call therefore returns the same buffered stream, and reading the wrapped source
        // elsewhere would split the bytes between readers.
        this.progressSource = SourceBuffers.buffer(new ProgressForwardingSource(source, this));
    }

    @Override
    public final HttpMediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public final DataSource source() {
        return this.progressSource;
    }
}
