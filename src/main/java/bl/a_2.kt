package bl

import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvevel.corpapp.feature.apps.ProgressResponseBody
import ru.zalvevel.slp.helper.AppUpdater

/**
 * The app's merged OkHttp interceptors under their renamed name, picked by kind; the one built is 3, the network
 * interceptor of AppUpdater's download client: each response body is counted as it is read, and the running total
 * is offered to the updater's progressChannel while a download is under way (it is null otherwise).
 */
class a_2(private val kind: Int, private val target: Any?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val updater = target as AppUpdater
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body) { updater.progressChannel?.trySend(it) }).build()
    }
}
