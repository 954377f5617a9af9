package ru.zalvevel.corpapp.core.network.api.auth_1c;

import androidx.lifecycle.c1_2;

import bl.i;

import prefs.UserConfigPrefs;

import app.text2.StringsKt;

import io.reactivex.subjects.BehaviorSubject;

import wk.Chain;
import wk.Interceptor;
import wk.Response;

public final class Auth1cInterceptor implements Interceptor {
    private final UserConfigPrefs auth1cStorage;

    public Auth1cInterceptor(UserConfigPrefs auth1cStorage) {
        this.auth1cStorage = auth1cStorage;
    }

    // Requests to the 1C auth service get a "Testing" header while the stored flag is on.
    @Override
    public Response intercept(Chain chain) {
        i realChain = (i) chain;
        br.b_2 request = realChain.e;
        // Only URLs that start with the 1C base URL, compared case-sensitively, are considered.
        // Everything else passes through unchanged.
        if (!StringsKt.startsWith(((wk.n_2) request.b).i, Auth1cApi.Companion.getBASE_URL(), false)) {
            return realChain.b(request);
        }
        Object value = this.auth1cStorage.configBases.getValue();
        // The stored value is cast and unboxed, so a null flag would throw here rather than count
        // as off.
        if (!((Boolean) ((BehaviorSubject) value).getValue()).booleanValue()) {
            return realChain.b(request);
        }
        // A modified copy is sent; the incoming request object itself is not changed.
        c1_2 builder = request.m();
        builder.k("Testing", "true");
        return realChain.b(new br.b_2(builder));
    }
}
