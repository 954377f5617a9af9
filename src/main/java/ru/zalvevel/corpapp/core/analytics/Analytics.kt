/*
 * Sends logs, error reports, a user id and custom key-value context to Firebase Crashlytics,
 * Sentry and an ElasticLogger, each gated by its own flag. Every public method checks the flags on
 * its own, so any mix of backends can be active and a disabled one is skipped. Custom keys live in
 * one map, and each change to the map is followed by a push to the enabled backends. Call
 * initialize first: until then all flags are false and no backend is reached.
 */
package ru.zalvevel.corpapp.core.analytics

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import javax.inject.Inject
import javax.inject.Singleton
import ru.zalvevel.slp.network.ElasticLogger
import ru.zalvevel.slp.util.FirebaseFictionException
import timber.log.Timber

@Singleton
class Analytics @Inject constructor(
    @ApplicationContext private val context: Context
) : analytics.AnalyticsTracker, app.analytics.AnalyticsTracker, nm.AnalyticsTracker, tracking.AnalyticsTracker {
    private var crashlyticsEnabled = false
    private var sentryEnabled = false
    private var elasticEnabled = false

    /**
     * Must be assigned before any call while the Elastic flag is on, because every Elastic branch
     * uses it and initialize does not set it.
     */
    lateinit var elasticLogger: ElasticLogger

    /**
     * Null values are stored and sent as empty strings. Keys set before initialize are kept but
     * reach a backend only at the next sync.
     */
    private val customKeys: MutableMap<String, String?> = mutableMapOf()
    private var userId: String = "undefined"

    /**
     * Sends the whole current map each time, not only the entry that changed.
     */
    private fun syncCustomKeys() {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().apply {
                val keysAndValues = CustomKeysAndValues.Builder().apply {
                    customKeys.forEach {
                        putString(it.key, it.value.orEmpty())
                    }
                }.build()
                setCustomKeys(keysAndValues)
            }
        }
        if (isSentryEnabled()) {
            syncSentryUser()
        }
        if (isElasticEnabled()) {
            elasticLogger.setSettings(customKeys.mapValues { it.value.orEmpty() })
        }
    }

    /**
     * Sentry gets the keys twice, as User data and as one tag per key. setUserId also calls this,
     * so the id and keys go out together.
     */
    private fun syncSentryUser() {
        val user = User().apply {
            id = userId
            data = customKeys.mapValues { it.value.orEmpty() }
        }
        customKeys.forEach { (key, value) ->
            Sentry.setTag(key, value.orEmpty())
        }
        Sentry.setUser(user)
    }

    /**
     * Each backend gets at most the first 1000 characters of the message. The Sentry breadcrumb
     * leaves out the tag.
     */
    fun log(tag: String, message: String) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().log("$tag: ${message.take(1000)}")
        }
        if (isSentryEnabled()) {
            Sentry.addBreadcrumb(message.take(1000))
        }
        if (isElasticEnabled()) {
            elasticLogger.addLog("$tag: ${message.take(1000)}")
        }
    }

    fun clearCustomKeys() {
        customKeys.clear()
        syncCustomKeys()
    }

    /**
     * Overwrites all three flags, so a later call can also switch a backend off. Only Crashlytics
     * and Sentry are started here.
     */
    fun initialize(
        crashlyticsEnabled: Boolean = false,
        sentryEnabled: Boolean = false,
        elasticEnabled: Boolean = false
    ) {
        this.crashlyticsEnabled = crashlyticsEnabled
        this.sentryEnabled = sentryEnabled
        this.elasticEnabled = elasticEnabled

        if (crashlyticsEnabled) {
            FirebaseApp.initializeApp(context)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
        if (sentryEnabled) {
            SentryAndroid.init(context) { sentryOptions ->
                configureSentryOptions(sentryOptions)
            }
        }
    }

    fun isElasticEnabled(): Boolean = elasticEnabled
    fun isCrashlyticsEnabled(): Boolean = crashlyticsEnabled
    fun isSentryEnabled(): Boolean = sentryEnabled

    /**
     * Sentry records a FirebaseFictionException as a plain message made from its prefix and msg,
     * with params appended when present. Any other throwable is captured as an exception. params
     * are used only in that branch.
     */
    fun recordException(throwable: Throwable, params: Map<String, String?>? = null) {
        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        if (isSentryEnabled()) {
            if (throwable is FirebaseFictionException) {
                val prefix = throwable.prefix
                var text = prefix?.let { "$prefix: ${throwable.msg}" } ?: throwable.msg
                if (!params.isNullOrEmpty()) text += "; params=$params"
                Sentry.captureMessage(text)
            } else {
                Sentry.captureException(throwable)
            }
        }

        if (isElasticEnabled()) {
            elasticLogger.logError(throwable, toast = true)
        }
    }

    /**
     * The decompiled layer's name for reportMessage(message, prefix).
     */
    fun logEvent(message: String, tag: String?) = reportMessage(message, tag)

    /**
     * Example: message x, prefix Pay, params {a=1}. Crashlytics records "x; params={a=1}" with
     * prefix Pay. Sentry captures "Pay: x; params={a=1}". Elastic logs "Pay: x" with {a=1,
     * place=Pay}.
     */
    fun reportMessage(message: String, prefix: String? = null, params: Map<String, String?>? = null) {
        if (isCrashlyticsEnabled()) {
            val text = if (!params.isNullOrEmpty()) "$message; params=$params" else message
            FirebaseCrashlytics.getInstance().recordException(
                FirebaseFictionException(text, prefix)
            )
        }

        if (isSentryEnabled()) {
            var text = prefix?.let { "$prefix: $message" } ?: message
            if (!params.isNullOrEmpty()) text += "; params=$params"
            Sentry.captureMessage(text)
        } else {
            // Timber logs only when Sentry is off. The tag is the prefix or this class's simple
            // name.
            Timber.tag(prefix ?: this::class.java.simpleName).e(message)
        }

        if (isElasticEnabled()) {
            val text = prefix?.let { "$prefix: $message" } ?: message
            // Copies params so adding place leaves the caller's map untouched. An empty map is
            // passed as null.
            val p = params?.toMutableMap() ?: mutableMapOf()
            if (!prefix.isNullOrBlank()) p["place"] = prefix
            elasticLogger.logEvent(text, p.ifEmpty { null }, toast = true)
        }
    }

    fun setCustomKey(key: String, value: String?) {
        customKeys[key] = value
        syncCustomKeys()
    }

    fun addCustomKeys(keys: Map<String, String?>) {
        customKeys.putAll(keys)
        syncCustomKeys()
    }

    fun setUserId(id: String?) {
        userId = id ?: "undefined"

        if (isCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
        if (isSentryEnabled()) {
            syncSentryUser()
        }
    }

    /**
     * Unlike addCustomKeys, this removes every old key before adding the new ones.
     */
    fun replaceCustomKeys(newKeys: Map<String, String?>) {
        customKeys.clear()
        customKeys.putAll(newKeys)
        syncCustomKeys()
    }

    companion object {

        /**
         * Turns off Sentry's native crash handling and its automatic breadcrumbs.
         */
        private fun configureSentryOptions(options: SentryAndroidOptions) {
            options.setEnableNdk(false)
            options.enableAllAutoBreadcrumbs(false)
        }
    }
}
