package analytics

import android.content.Context
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import io.sentry.protocol.User
import ru.zalvevel.slp.util.FirebaseFictionException
import timber.log.Timber

/**
 * The program's analytics: crash reporting (Firebase Crashlytics) and error tracking (Sentry),
 * each used only while its flag is set. The user id and the properties go to both.
 */
class AnalyticsTracker(@JvmField val context: Context) {

    @JvmField
    var crashReportingEnabled = false

    @JvmField
    var sentryEnabled = false

    /**
     * Sent as they stand by [enableInternal]; null values go out as empty strings.
     */
    @JvmField
    val properties: MutableMap<String, String?> = mutableMapOf()

    private var userId: String = "undefined"

    fun setUserId(id: String?) {
        userId = id ?: "undefined"
        if (crashReportingEnabled) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
        if (sentryEnabled) {
            syncSentryUser()
        }
    }

    /**
     * Sends the whole property map to each enabled backend.
     */
    fun enableInternal() {
        if (crashReportingEnabled) {
            val keys = CustomKeysAndValues.Builder()
            properties.forEach { keys.putString(it.key, it.value.orEmpty()) }
            FirebaseCrashlytics.getInstance().setCustomKeys(keys.build())
        }
        if (sentryEnabled) {
            syncSentryUser()
        }
    }

    private fun syncSentryUser() {
        properties.forEach { (key, value) -> Sentry.setTag(key, value.orEmpty()) }
        Sentry.setUser(User().apply {
            id = userId
            data = properties.mapValues { it.value.orEmpty() }
        })
    }

    /**
     * Each backend gets at most the first 1000 characters of the message.
     */
    fun log(tag: String, message: String) {
        if (crashReportingEnabled) {
            FirebaseCrashlytics.getInstance().log("$tag: ${message.take(1000)}")
        }
        if (sentryEnabled) {
            Sentry.addBreadcrumb(message.take(1000))
        }
    }

    /**
     * Reports a message as a non-fatal error, prefixed with where it comes from.
     */
    @JvmOverloads
    fun reportMessage(message: String, prefix: String? = null, params: Map<String, String?>? = null) {
        val withParams = if (!params.isNullOrEmpty()) "$message; params=$params" else message
        if (crashReportingEnabled) {
            FirebaseCrashlytics.getInstance().recordException(FirebaseFictionException(withParams, prefix))
        }
        if (sentryEnabled) {
            Sentry.captureMessage(prefix?.let { "$it: $withParams" } ?: withParams)
        } else {
            Timber.tag(prefix ?: "Analytics").e(message)
        }
    }
}
