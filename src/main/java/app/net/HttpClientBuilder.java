/*
 * Assembles an HTTP client from a t_2 builder with fixed timeouts and a logging interceptor, and
 * returns it as a u_2. The settings are fixed at construction: 10 seconds to connect, 30 to read
 * and 30 to write, logging on and body logging off. build copies these into the builder, adds the
 * interceptors and wraps the result.
 */
package app.net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.config.ListConverters;

import kotlin.jvm.internal.Intrinsics;

import wk.p_2;
import wk.t_2;
import wk.u_2;

import xk.g_2;

public final class HttpClientBuilder {
    public ml.b_2 loggingInterceptor;
    public final boolean enableLoggingBody;
    public final t_2 builder;
    public final ArrayList interceptors;
    public final boolean enableLogging;
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;
    public final TimeUnit connectUnit;
    public final TimeUnit readUnit;
    public final TimeUnit writeUnit;

    public HttpClientBuilder(t_2 builder, int mask) {
        // When bit 2 of mask is set, the passed builder is ignored and a fresh t_2 is used, so a
        // caller may pass null in that case.
        t_2 clientBuilder = (mask & 2) != 0 ? new t_2() : builder;
        this.enableLoggingBody = false;
        this.builder = clientBuilder;
        this.interceptors = new ArrayList();
        this.enableLogging = true;
        this.connectTimeout = 10L;
        this.readTimeout = 30L;
        this.writeTimeout = 30L;
        this.connectUnit = TimeUnit.SECONDS;
        this.readUnit = this.connectUnit;
        this.writeUnit = this.readUnit;
    }

    public final u_2 build() {
        this.builder.f_2 = false;
        long j = this.connectTimeout;
        TimeUnit timeUnit = this.connectUnit;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        this.builder.v = g_2.b("timeout", j, timeUnit);
        long j2 = this.readTimeout;
        TimeUnit timeUnit2 = this.readUnit;
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        this.builder.w = g_2.b("timeout", j2, timeUnit2);
        long j3 = this.writeTimeout;
        TimeUnit timeUnit3 = this.writeUnit;
        Intrinsics.checkNotNullParameter(timeUnit3, "unit");
        this.builder.x = g_2.b("timeout", j3, timeUnit3);
        // An explicit loggingInterceptor takes priority. Otherwise, because enableLogging is true,
        // a new one is made at level BASIC, since enableLoggingBody is false.
        ml.b_2 httpLoggingInterceptor = this.loggingInterceptor;
        if (httpLoggingInterceptor != null) {
            this.interceptors.add(httpLoggingInterceptor);
        } else if (this.enableLogging) {
            ArrayList arrayList = this.interceptors;
            ml.b_2 httpLoggingInterceptor2 = new ml.b_2(new ListConverters(20));
            httpLoggingInterceptor2.b = this.enableLoggingBody ? ml.a_2.BODY : ml.a_2.BASIC;
            arrayList.add(httpLoggingInterceptor2);
        }
        // interceptors is never cleared. Each call of build appends another logging interceptor
        // and copies the whole list into builder.c again, which duplicates earlier entries.
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            p_2 interceptor = (p_2) it.next();
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            this.builder.c.add(interceptor);
        }
        return new u_2(this.builder);
    }
}
