package ru.zalvevel.corpapp.feature.apps;

import body.ResponseBody;

import http.GET;
import http.Path;
import http.Streaming;
import http.Url;

import network.Call;

interface AppsApi {
    @GET("current/android/{app-id}")
    Call<CurrentAppResp> getAppInfo(@Path("app-id") String appId);

    @GET
    @Streaming
    Call<ResponseBody> fetchByUrl(@Url String url);
}
