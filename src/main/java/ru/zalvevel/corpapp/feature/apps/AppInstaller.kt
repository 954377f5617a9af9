/*
 * Looks up an app by package id, downloads the file its info points to, saves it in the external
 * cache and opens the system installer. Download progress flows out through a subject. The OkHttp
 * interceptor wraps selected response bodies in ProgressResponseBody with progressListener, which
 * forwards each value to the current progressSubject. downloadApp replaces the subject and the
 * download subscription on each call and returns the subject as a Flowable. The chain's lambdas
 * save the body and complete the subject, or pass errors to it, and success starts installApk;
 * dispose completes the current subject.
 */
package ru.zalvevel.corpapp.feature.apps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.content.FileProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.slp.helper.DownloadProgress
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Для получения информации об обновлении приложений и для скачивания дистрибутивов
 *
 * [appsServer] - крутилка REST-api
 * [downloadDisposable] - Disposable процесса скачивания
 * [progressSubject] - Subject, через который отправляется процесс скачивания
 */
class AppInstaller(
  private val context: Context,
  private val analytics: Analytics
) {

  /**
   * Built during construction, before progressListener is initialised. This works because the
   * interceptor reads progressListener only when a response arrives.
   */
  private val appsServer: AppsServer = createAppsServer()
  private var progressSubject: Subject<DownloadProgress>? = null
  private var downloadDisposable: Disposable? = null

  private fun createAppsServer(): AppsServer {
    val okClient = OkHttpClient.Builder()
      .d(10, TimeUnit.SECONDS)
      .J(60, TimeUnit.SECONDS)
      .b(
        Interceptor { chain ->
          val request: Request = chain.request()
          val response: Response = chain.proceed(request)
          // Only responses that pass this "install" check get their body wrapped in
          // ProgressResponseBody; all other responses pass through unchanged.
          if (request.k().d().contains("install")) {
            response
              .newBuilder()
              .body(
                ProgressResponseBody(
                  response.a()!!,
                  progressListener
                )
              )
              .build()
          } else {
            response
          }
        }
      )
      .build()

    return Retrofit.Builder()
      .baseUrl("https://apps.company.example/api/")
      .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
      .addConverterFactory(GsonConverterFactory.create())
      .client(okClient)
      .build()
      .create(AppsServer::class.java)
  }

  /**
   * Завершить текущий процесс скачивания
   */
  public fun dispose() {
    downloadDisposable?.h()
    // Completing the subject also completes any Flowable that downloadApp returned from it.
    progressSubject?.onComplete()
  }

  /**
   * Скачать и установить приложение по id
   *
   * [Flowable.onBackpressureDrop] - если поток передаёт данные быстрее UI, избыточные данные будут
   * отброшены
   *
   * @param appId - имя пакета (com.app.example)
   * @return поток с прогрессом скачивания
   */
  public fun downloadApp(appId: String): Flowable<DownloadProgress> {
    downloadDisposable = appsServer
      .getAppInfo(appId)
      .s { info -> info.downloadUrl }
      .n { downloadUrl -> appsServer.downloadFile(downloadUrl) }
      .k {
        saveResponseToFile(it, appId = appId)
        // Completion is signalled only after the bytes are written to the cache file.
        progressSubject!!.onComplete()
      }
      .h { progressSubject!!.onError(it) }
      .y(Schedulers.b())
      .t(AndroidSchedulers.mainThread())
      .i {
        // Creates a new subject for each call. progressListener and the completion and error
        // lambdas all use whichever subject is current when they run.
        progressSubject = PublishSubject.create()
      }
      .subscribe({
        installApk(appId)
      }, {
        Timber.d(it)
      })
    // As a PublishSubject, the stream carries only values published after the consumer subscribes.
    return progressSubject!!.toFlowable(BackpressureStrategy.DROP)
  }

  /**
   * Получает данные и прогрессе скачивания из [ProgressResponseBody]
   * и публикует новое значение [DownloadProgress] через [progressSubject]
   */
  private val progressListener: (DownloadProgress) -> Unit = { p ->
    progressSubject?.onNext(p)
  }

  /**
   * Имя файла APK в кэше: последняя часть id приложения, либо весь id
   */
  private fun getApkFileName(appId: String): String =
    (appId.split(".").takeIf { it.isNotEmpty() }?.lastOrNull() ?: appId) + ".apk"

  /**
   * Сохранить полученный APK в кэш
   */
  private fun saveResponseToFile(body: ResponseBody, appId: String) {
    // The name comes from getApkFileName. For example, "com.app.example" gives "example.apk" and
    // "myapp" gives "myapp.apk"; downloading the same id again overwrites the file.
    File(context.applicationContext.externalCacheDir, getApkFileName(appId))
      .apply {
        deleteOnExit()
      }
      .writeBytes(body.bytes())
  }

  /**
   * Установить APK
   */
  private fun installApk(appId: String) {
    analytics.reportMessage("install app: $appId", "AppInstaller")
    // Rebuilds the path that saveResponseToFile wrote, so both must use getApkFileName with the
    // same appId.
    val file = File(context.applicationContext.externalCacheDir, getApkFileName(appId))
    val intent: Intent
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val u = try {
        // FileProvider needs a provider declared under this authority whose paths cover the
        // external cache; otherwise it throws IllegalArgumentException.
        FileProvider.getUriForFile(
          context.applicationContext,
          context.packageName + ".file_provider",
          file
        )
      } catch (e: IllegalArgumentException) {
        // On that failure the VM policy is replaced by an empty one, and a plain file URI is used
        // instead.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        Uri.fromFile(file)
      }
      // The read grant lets the installer open the content URI.
      intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        .setData(u)
        .setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
      context.startActivity(intent)
    } else {
      // Before N, a file URI with the package archive MIME type is passed to ACTION_VIEW.
      intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
