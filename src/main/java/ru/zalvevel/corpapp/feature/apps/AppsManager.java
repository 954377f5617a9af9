/*
 * Owns the network side of app downloads. The constructor builds an HTTP client with fixed
 * timeouts, a progress interceptor and an optional redirect interceptor. It then creates AppsApi
 * from a builder set to a fixed base URL, with an RxJava2 call adapter and a Gson converter.
 * resultSubject and downloadHandle are mutable shared state: AppsSubjectHandler creates, errors
 * and feeds the subject, ApkInstallAction completes it after writing the file, and
 * AppsFragmentAction disposes the handle and completes the subject on cancel.
 */
package ru.zalvevel.corpapp.feature.apps;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import analytics.AnalyticsTracker;

import app.shared.ComponentHolder;

import kotlin.collections.CollectionsKt;

import interceptors.DownloadInterceptor;

import support2.NullChecks;



import io.reactivex.disposables.Disposable;

import app.text2.StringUtils;

import ui.ProgressSubject;

public final class AppsManager {

    public final AppsApi api;
    public final AnalyticsTracker analytics;

    public final Context context;

    public final AppsSubjectHandler callbackHandler;

    /**
     * Replaced with a fresh subject on each new subscription by AppsSubjectHandler kind 2, and
     * null until the first one.
     */
    public ProgressSubject resultSubject;

    public Disposable downloadHandle;

    public AppsManager(Context context, AnalyticsTracker analytics) {
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.context = context;
        this.analytics = analytics;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        NullChecks.checkNotNullParameter(unit, "unit");
        // A connection must open within 10 seconds, and a single read may wait at most 60 seconds.
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(60L, unit);
        DownloadInterceptor progressInterceptor = new DownloadInterceptor(2, this);
        // Because it is added before the redirect interceptor, the progress interceptor is
        // outermost and receives the response after the redirect interceptor has handled it.
        clientBuilder.addInterceptor(progressInterceptor);
        okhttp3.Interceptor redirect = ru.zalvevel.slp.network.ApiUrlSettingKt.apiUrlRedirect();
        // The redirect interceptor is added only when apiUrlRedirect returns one.
        if (redirect != null) {
            clientBuilder.addInterceptor(redirect);
        }
        ComponentHolder apiBuilder = new ComponentHolder(13);
        apiBuilder.setBaseUrl("https://apps.shop.example/api/");
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        ((ArrayList) apiBuilder.quaternary).add(adapterFactory);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        ((ArrayList) apiBuilder.tertiary).add(converterFactory);
        apiBuilder.primary = clientBuilder.build();
        Object objB = apiBuilder.build().create(AppsApi.class);
        NullChecks.checkNotNullExpressionValue(objB, "create(...)");
        this.api = (AppsApi) objB;
        // Kind 3 of AppsSubjectHandler forwards each DownloadProgress to whichever resultSubject
        // is current.
        this.callbackHandler = new AppsSubjectHandler(this, 3);
    }

    /**
     * Uses the last dot-separated part of the package name as the APK file name.
     */
    public static String apkFileName(String packageName) {
        List parts = StringUtils.split(packageName, new String[]{"."}, 6);
        String lastPart = parts.isEmpty() ? null : (String) CollectionsKt.last(parts);
        // For "com.example.shop" the parts are com, example and shop, giving "shop.apk". An empty
        // split falls back to the whole package name. Packages whose names end in the same part
        // share one file.
        return (lastPart != null ? lastPart : packageName).concat(".apk");
    }
}
