/*
 * Retrofit API for the apps backend: getAppInfo looks up a package id, and downloadFile streams a
 * file from an absolute URL.
 */
package ru.zalvevel.corpapp.feature.apps

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppsServer {

  companion object

  @GET("current/android/{app-id}")
  fun getAppInfo(@Path("app-id") appId: String): Single<AppInfo>

  @Streaming
  @GET
  fun downloadFile(@Url fileUrl: String): Single<ResponseBody>
}
