/*
 * getServerUrl issues a GET for a path relative to the Retrofit base URL, with its argument
 * substituted for {server-app-id}. downloadFile fetches an absolute URL; @Streaming hands back the
 * body as a stream instead of reading it fully into memory first.
 */
package ru.zalvevel.slp.helper;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface DownloadApi {

    @GET("{server-app-id}")
    Object getServerUrl(@Path("server-app-id") String p, Continuation<? super String> p2);

    @GET
    @Streaming
    Object downloadFile(@Url String p, Continuation<? super ResponseBody> p2);
}
