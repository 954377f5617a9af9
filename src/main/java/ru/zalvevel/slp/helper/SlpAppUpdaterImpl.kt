/*
 * Checks an update server for the latest app version and installs it. getAvailableVersionInfo
 * fetches JSON through Retrofit, parses it into a Version and caches it;
 * downloadAndInstallAvailableVersion needs that cache, so it must be called afterwards. The
 * download runs on an IO coroutine, writes the APK to the external cache and starts the system
 * installer. Progress comes from a network interceptor that wraps bodies in ProgressResponseBody,
 * which sends counts into progressChannel for the returned Flow.
 */
package ru.zalvevel.slp.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

open class SlpAppUpdaterImpl(
    private val context: Context,
    private val debug: Boolean,
    private val currentVersionName: String,
    private val serverAppId: String = context.packageName,
    private val disabled: Boolean = false,
    private val baseUrl: String = "https://apps.vendor.example/api/current/android/",
    private val testerBuild: Boolean = false,
    private val callback: SlpAppUpdater.Callback? = null
) : SlpAppUpdater {
    private val updateApi: UpdateApi = createUpdateApi()
    private var availableVersion: Version? = null
    private var progressChannel: Channel<DownloadProgress>? = null
    private var downloadJob: Job? = null

    private fun createUpdateApi(): UpdateApi {
        val updateOkHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        if (debug) {
            updateOkHttpClient.addInterceptor(HttpLoggingInterceptor(TimberHttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        updateOkHttpClient.addNetworkInterceptor { chain ->
            val request = chain.request()
            var response = chain.proceed(request)
            // Only responses whose path contains "install" are wrapped, so a fileUrl such as
            // .../install/app.apk reports progress, while other paths only complete or fail.
            if (request.url.encodedPath.contains("install")) {
                response = response.newBuilder()
                    .body(ProgressResponseBody(response.body!!))
                    .build()
            }
            response
        }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(updateOkHttpClient.build())
            .build()
        return retrofit.create(UpdateApi::class.java)
    }
    override suspend fun getAvailableVersionInfo(): Version? {
        if (disabled) return null
        val response: String = updateApi.fetchServerApp(serverAppId)
        callback?.onResponse(response)
        val version: Version = parseVersion(response)
        // Cached even when null is returned below, so a download can still be started for an
        // up-to-date version.
        availableVersion = version
        // Example: when the current and server parts compare equal, a normal build gets null,
        // while a tester build with force_update_testers still gets the Version.
        if (version.current == version.available && !version.forceUpdateTesters) return null
        return version
    }

    override fun cancelDownload() {
        downloadJob?.cancel()
    }

    override fun downloadAndInstallAvailableVersion(): Flow<DownloadProgress> {
        if (availableVersion == null) error("versionInfo == null. Invoke getAvailableVersionInfo() first")
        // A rendezvous channel makes each progress send wait for the collector, so the download
        // advances only while the returned Flow is being collected.
        progressChannel = Channel(Channel.RENDEZVOUS)
        // The job lives in its own scope, not tied to any lifecycle; cancelDownload is the only
        // way to stop it.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val responseBody: ResponseBody = updateApi.downloadFile(availableVersion!!.fileUrl)
                saveApkFile(responseBody)
                // Cancellation during the blocking file write does not throw, so it is checked
                // here to skip closing the channel and installing.
                if (downloadJob?.isCancelled != true) {
                    progressChannel?.close()
                    launchInstaller()
                }
            } catch (err: Throwable) {
                Timber.d(err)
                progressChannel?.close(err)
            }
        }
        return progressChannel!!.consumeAsFlow()
    }

    open fun getVersionInfo(): Version? {
        return availableVersion
    }

    fun isTester(): Boolean {
        return testerBuild
    }

    private fun parseVersion(json: String): Version {
        // Expects root keys "version" and "url" plus the objects "data" and app → data; a missing
        // one throws JSONException.
        val rootJson = JSONObject(json)
        val version: String = rootJson.getString("version")
        val fileUrl: String = rootJson.getString("url")
        val appResponseJson = rootJson.getJSONObject("data")
        val serverData = rootJson
            .getJSONObject("app")
            .getJSONObject("data")
        // Only tester builds honour force_update_testers, and a forced tester update also drops
        // the what's-new text.
        val forceUpdateTesters: Boolean = testerBuild &&
            appResponseJson.optBoolean("force_update_testers", false)

        val whatsNew: String? = appResponseJson.optString("whats_new")
            .takeIf { it.isNotEmpty() && !forceUpdateTesters }
        val requiredVersion: String = serverData.optString("android_required_version")
            .takeIf { it.isNotEmpty() } ?: "0.0.1"
        // Blocked versions must match currentVersionName exactly: "2.0.1" is blocked by ["2.0.1"],
        // but "2.0.1-debug" is not.
        val blockedVersions: MutableList<String> = mutableListOf()
        serverData.optJSONArray("android_blocked_versions")?.let { versions ->
            for (i in 0 until versions.length()) {
                blockedVersions.add(versions.getString(i))
            }
        }

        return Version(
            current = Version.Part(currentVersionName),
            available = Version.Part(version),
            required = Version.Part(requiredVersion),
            fileUrl = fileUrl,
            whatsNew = whatsNew,
            forceUpdateTesters = forceUpdateTesters,
            isCurrentBlocked = currentVersionName in blockedVersions
        )
    }

    private fun saveApkFile(body: ResponseBody) {
        val apkFile = File(context.applicationContext.externalCacheDir, "app.apk")
        apkFile.deleteOnExit()
        // bytes() pulls the whole stream through the progress wrapper, so progress is emitted
        // here, and it holds the full APK in memory before writing.
        apkFile.writeBytes(body.bytes())
    }

    private fun launchInstaller() {
        val apkFile = File(context.applicationContext.externalCacheDir, "app.apk")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri: Uri = try {
                FileProvider.getUriForFile(context.applicationContext, "${context.packageName}.file_provider", apkFile)
            } catch (e: IllegalArgumentException) {
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                Uri.fromFile(apkFile)
            }
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setData(uri)
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            val uri = Uri.fromFile(apkFile)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
    }

    /**
     * Inner class so it can reach the updater's progressChannel; the buffered source is built
     * once, so every source() call shares one stream and one byte counter.
     */
    inner class ProgressResponseBody(private val responseBody: ResponseBody) : ResponseBody() {
        private val bufferedSource: BufferedSource = handleSource(responseBody.source()).buffer()

        private fun handleSource(source: Source): Source {
            return object : ForwardingSource(source) {
                private var bytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytes: Long = super.read(sink, byteCount)
                    // At end of stream read returns -1, so nothing is added and a last event
                    // repeats the total: reads of 8192, 8192 and 1000 bytes report 8192, 16384,
                    // 17384, then 17384 again.
                    bytesRead += if (bytes != -1L) bytes else 0
                    // Blocks the reading thread until the event is received; the total is -1 when
                    // the length is unknown, and a failed send on a closed channel is ignored.
                    progressChannel?.trySendBlocking(DownloadProgress(bytesRead, responseBody.contentLength()))
                    return bytes
                }
            }
        }

        override fun contentLength(): Long = responseBody.contentLength()

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun source(): BufferedSource = bufferedSource
    }
}
