/*
 * OkHttp interceptor that adds the header "Testing: true" to requests bound for the 1C auth
 * service, but only when a stored flag is on. Every other request continues down the chain
 * unchanged. The flag is read from UserConfigPrefs on each request, so a change applies to the
 * next call without rebuilding the client.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c;

import prefs.UserConfigPrefs;

import kotlin.text.StringsKt;

import io.reactivex.subjects.BehaviorSubject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class Auth1cInterceptor implements Interceptor {
    private final UserConfigPrefs auth1cStorage;

    public Auth1cInterceptor(UserConfigPrefs auth1cStorage) {
        this.auth1cStorage = auth1cStorage;
    }

    // Requests to the 1C auth service get a "Testing" header while the stored flag is on.
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = chain;
        Request request = chain.request();
        // The prefix match is case-sensitive (ignoreCase is false), so a URL that differs from
        // BASE_URL only in letter case is passed through without the header.
        if (!StringsKt.startsWith(request.url().toString(), Auth1cApi.Companion.getBASE_URL(), false)) {
            return realChain.proceed(request);
        }
        Object value = this.auth1cStorage.configBases.getValue();
        // The subject's current value is unboxed, so a subject with no value yet would throw
        // NullPointerException here.
        if (!((Boolean) ((BehaviorSubject) value).getValue()).booleanValue()) {
            return realChain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        // Builder.header replaces any existing "Testing" header rather than adding a second one.
        builder.header("Testing", "true");
        return realChain.proceed(builder.build());
    }
}
