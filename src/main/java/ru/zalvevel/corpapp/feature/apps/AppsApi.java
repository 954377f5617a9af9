/*
 * Declares the Retrofit calls that fetch an app's current Android info by id and stream a file
 * from an absolute URL.
 */
package ru.zalvevel.corpapp.feature.apps;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface AppsApi {
    @GET("current/android/{app-id}")
    Single<AppInfo> getAppInfo(@Path("app-id") String appId);

    @GET
    @Streaming
    Single<ResponseBody> fetchByUrl(@Url String url);
}
