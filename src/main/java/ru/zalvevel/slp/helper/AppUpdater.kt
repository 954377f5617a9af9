/*
 * Fetches a JSON configuration from an update server, copies many of its `app.data` settings into
 * the app's preference storages, and reports whether the server offers a different build.
 * getAvailableVersionInfo must run first, because it fills versionInfo, and startDownload throws
 * IllegalStateException without it. startDownload then starts an IO coroutine that writes the APK
 * into the external cache directory and checks it in verifyApk. The coroutine reports success or
 * failure through a one-element channel, which the caller reads as a Flow, and then opens the
 * system installer through installApk. The fields versionInfo, result, progressChannel and job are
 * shared between these calls, and each call that sets one replaces it.
 */
package ru.zalvevel.slp.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.content.FileProvider
import torsatix.BirthdaysSettingsBinding
import bl.a_2
import app.draberel.putBooleanPref
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject
import prefs.AuthPrefs
import prefs.CalendarPrefs
import prefs.CalendarSizeStorage
import prefs.ChangePhonePrefs
import prefs.ContactsInstancePrefs
import prefs.LockScreenPrefs
import prefs.ThemeStorage
import prefs.TransportCalendarStorage
import prefs.UserConfigPrefs
import prefs.UserStorage
import prefs.WarehouseEmployeeStorage
import ru.zalvevel.corpapp.core.model.theme.Theme
import app.base.ui.BaseActivity
import retrofit2.Retrofit
import ru.zalvevel.slp.network.apiUrlRedirect
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

/**
 * context supplies the package manager, the cache directory and startActivity. settings may be
 * null; then getAvailableVersionInfo skips the whole preference sync but still parses and returns
 * the version data.
 */
abstract class AppUpdater constructor(
    val context: Context,
    val settings: BirthdaysSettingsBinding?
) {
    /**
     * The installed version string. It is wrapped in AppVersion for the equality check, and the
     * raw string is matched against the server's android_blocked_versions list.
     */
    private val appVersion = "1.76.284"
    /**
     * The only argument passed to getServerUrl when fetching the configuration.
     */
    private val appId = "YOUR_APP_ID"

    /**
     * Set by every getAvailableVersionInfo call that parses successfully, even when that call
     * returns null, and read by startDownload.
     */
    var versionInfo: AppVersion2? = null
        private set
    /**
     * Replaced on every startDownload with a one-slot channel. It carries null for success, or it
     * is closed with the failure as its cause.
     */
    private var result: Channel<Throwable?>? = null

    /** The running download's progress (bl.a_2 kind 3 offers it; the latest value is kept); null before a download. */
    var progressChannel: Channel<DownloadProgress>? = null

    /**
     * The coroutine of the latest download. The coroutine reads this field to check its own
     * cancellation after the file is written.
     */
    var job: Job? = null

    /**
     * Built once during construction, so every request shares one OkHttp client and one Retrofit
     * service.
     */
    private val api: DownloadApi = run {
        val clientBuilder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        // A 10-second connect limit; the 60-second read limit below allows for large APK bodies.
        clientBuilder.connectTimeout(10L, unit)
        clientBuilder.readTimeout(60L, unit)
        // Receives this AppUpdater while it is still being initialised; every field declared above
        // api already has its value at this point.
        clientBuilder.addNetworkInterceptor(a_2(3, this))
        // The API URL setting moves the update host to another server, as it does the company API's.
        apiUrlRedirect()?.let { clientBuilder.addInterceptor(it) }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl("https://updates.example/api/current/android/")
        // The scalars converter lets getServerUrl return the raw JSON text, which
        // getAvailableVersionInfo parses itself.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.client(clientBuilder.build())
        retrofitBuilder.build().create(DownloadApi::class.java)
    }


    /**
     * Suspends on the config request, then applies the config to the storages when settings is
     * non-null, then parses the same text again for version data. It returns null when AppVersion
     * considers the server version equal to the installed one; otherwise it returns versionInfo. A
     * missing app, data, version or url member throws JSONException from org.json.
     */
    suspend fun getAvailableVersionInfo(): AppVersion2? {
        val configString = api.getServerUrl(appId)

        settings?.let { storages ->
            val changePhoneStorage = (storages.b as ChangePhonePrefs)
            val studentsStorage = (storages.f as CalendarSizeStorage)

            // If app or app.data is missing, this throws before any preference below is written.
            val config = JSONObject(configString).getJSONObject("app").getJSONObject("data")

            // Defaults to false. The flag is persisted and also pushed to the subject, so current
            // observers see it without rereading preferences.
            config.optBoolean("android_wh_stat_test_mode", false).let {
                putBooleanPref(
                    (storages.i as WarehouseEmployeeStorage).preferences,
                    "ru.zalvevel.prefs_storage.WH_EMPLOYEE_TEST_MODE",
                    it
                )
                (storages.i as WarehouseEmployeeStorage).norleTiaTestModeSubject.onNext(it)
            }

            (storages.d as TransportCalendarStorage).let {
                val intervalKey = "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_UPDATE_INTERVAL"
                val trackingGapKey = "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_OBSERVING_GAP"
                val precisionGapKey = "ru.zalvevel.prefs_storage.transport.BUSSES_LOCATIONS_PRECISION_GAP"
                val prefs = it.preferences

                // The value -1 marks an absent key, and any negative value removes the stored key,
                // while 0 or more is stored. For example, "routeLocationsUpdateInterval": 30
                // stores 30, and an absent value or -5 removes the key.
                val interval = config.optLong("routeLocationsUpdateInterval", -1)
                prefs.edit().apply {
                    if (interval >= 0) putLong(
                        intervalKey,
                        interval
                    ) else remove(intervalKey)
                }.apply()

                // The same negative-means-remove rule as the interval above.
                val trackingGap = config.optLong("routeLocationsTrackingGap", -1)
                prefs.edit().apply {
                    if (trackingGap >= 0) putLong(
                        trackingGapKey,
                        trackingGap
                    ) else remove(
                        trackingGapKey
                    )
                }.apply()

                // The same negative-means-remove rule as the interval above.
                val precisionGap = config.optLong("routeLocationsPrecisionGap", -1)
                prefs.edit().apply {
                    if (precisionGap >= 0) putLong(
                        precisionGapKey,
                        precisionGap
                    ) else remove(
                        precisionGapKey
                    )
                }.apply()

                val sizeSettingKey = "ru.zalvevel.prefs_storage.transport.TRANSPORT_CALENDAR_SIZE_SETTING"

                // "null" and blank values clear the setting
                val calendarSizeSetting =
                    when (val sizeSettingString = config.optString("calendarExtendDate", "null")) {
                        "null" -> null
                        else -> sizeSettingString.takeUnless { sizeSettingString.isBlank() }
                    }

                // A null value passed to SharedPreferences.Editor.putString removes the key, so
                // "null" or blank text clears the setting.
                prefs.edit()
                    .putString(sizeSettingKey, calendarSizeSetting)
                    .apply()
            }

            // equipment
            if (config.has("equipment_items_expiration")) {
                // Written only when the member is present. When it is absent, the previously
                // stored expiration stays, unlike the transport keys above. A non-numeric value
                // makes getLong throw JSONException.
                val expirationKey = "ru.zalvevel.prefs_storage.EQUIPMENT_ITEMS_EXPIRATION"

                val expiration = config.getLong("equipment_items_expiration")
                (storages.e as ContactsInstancePrefs).prefs.edit().apply {
                    putLong(expirationKey, expiration)
                }.apply()
            }

            // Filters out "null" and blank text. When no decoration is sent, none of the three
            // flags below changes, so the last stored decoration remains.
            val decoration = config.optString("decoration", "null")
                .let { text -> text.takeIf { decoration -> decoration != "null" && !decoration.isBlank() } }

            // decoration
            if (decoration != null) {
                // Each flag changes only when it differs from the server value, so recreate runs
                // only on a real change. Moving from "NewYear" to "9May" clears one flag and sets
                // the other, which recreates the current activity twice.
                val newYear = decoration == "NewYear"
                val themeStorage = (storages.a as ThemeStorage)
                val preferences = themeStorage.preferences
                val keyNewYear = "ru.zalvevel.prefs_storage.NEW_YEAR"
                if (!preferences.getBoolean(keyNewYear, false) && newYear) {
                    putBooleanPref(preferences, keyNewYear, true)
                    BaseActivity.currentActivity?.recreate()
                } else if (preferences.getBoolean(keyNewYear, false) && !newYear) {
                    putBooleanPref(preferences, keyNewYear, false)
                    BaseActivity.currentActivity?.recreate()
                }

                val _9May = decoration == "9May"
                val key_9May = "ru.zalvevel.prefs_storage.9MAY"
                if (!preferences.getBoolean(key_9May, false) && _9May) {
                    putBooleanPref(preferences, key_9May, true)
                    BaseActivity.currentActivity?.recreate()
                } else if (preferences.getBoolean(key_9May, false) && !_9May) {
                    putBooleanPref(preferences, key_9May, false)
                    BaseActivity.currentActivity?.recreate()
                }

                val ru = decoration == "Ru"
                val keyRu = "ru.zalvevel.prefs_storage.PATRIOTIC"
                if (!preferences.getBoolean(keyRu, false) && ru) {
                    putBooleanPref(preferences, keyRu, true)
                    // Only this decoration also sets a theme. Clearing the flag does not reset the
                    // theme here.
                    themeStorage.setTheme(Theme.PATRIOTIC)
                    BaseActivity.currentActivity?.recreate()
                } else if (preferences.getBoolean(keyRu, false) && !ru) {
                    putBooleanPref(preferences, keyRu, false)
                    BaseActivity.currentActivity?.recreate()
                }
            }

            val calendarPrefs = (storages.h as CalendarPrefs)
            val daysKey = "ru.zalvevel.prefs_storage.EVENTS_CALENDAR_PREV_DAYS"

            calendarPrefs.prefs.let { prefs ->
                val newConfig = config.optInt("eventsCalendarPrevDays", -1)

                prefs.edit().apply {
                    if (newConfig >= 0) putInt(daysKey, newConfig) else remove(daysKey)
                }.apply()
            }

            changePhoneStorage.let {
                val daysKey = "ru.zalvevel.prefs_storage.IDLE_DEAUTH_DAYS"
                val prefs = it.prefs

                prefs.edit().apply {
                    // Unlike the keys that are removed when absent, a missing value here stores
                    // the default of 20.
                    config.optInt("idleDeauthDays", 20).let {
                        putInt(daysKey, it)
                    }
                }.apply()
            }

            studentsStorage.let {
                val hoursKey = "ru.zalvevel.prefs_storage.students.BOUND_HOURS"
                val sizeKey = "ru.zalvevel.prefs_storage.students.CALENDAR_SIZE"
                val prefs = it.preferences

                prefs.edit().apply {
                    // A missing value stores 20 hours here, and a missing studentsAvailableDays
                    // below stores 14.
                    config.optInt("shiftsStudentsRestrictedHours", 20).let {
                        putInt(hoursKey, it)
                    }
                }.apply()

                prefs.edit().apply {
                    config.optInt("studentsAvailableDays", 14).let {
                        putInt(sizeKey, it)
                    }
                }.apply()
            }

            val userStorage = (storages.c as UserStorage)

            userStorage.apply {
                val key = "ru.zalvevel.prefs_storage.JOB_PROMOTIONS_AVAILABLE"
                // Defaults to true, so a config without this member enables the feature.
                val available = config.optBoolean("vacanciesAvailable", true)

                preferences.edit().apply {
                    putBoolean(key, available)
                }.apply()
            }

            // When busSettings is absent, the five stored sets keep their old values. When it is
            // present, all five are rewritten, and an empty set removes its key.
            config.optJSONObject("busSettings")?.let { busSettings ->
                val inTime = LinkedHashSet<String>()
                val outTime = LinkedHashSet<String>()

                val nightIn = LinkedHashSet<String>()
                val nightOut = LinkedHashSet<String>()
                val restriction = LinkedHashSet<String>()

                // Arrival times
                busSettings
                    .optJSONObject("arrival")
                    ?.let { out ->
                        val keys = out.keys()
                        keys?.let {
                            // Each key is a time name and its value picks a set; values other than
                            // "day" or "night" are ignored. For example,
                            // {"07:30":"day","23:00":"night"} gives inTime {07:30} and nightIn
                            // {23:00}.
                            for (name in keys) {
                                val type = out.getString(name)
                                if (type == "day")
                                    inTime.add(name)
                                else if (type == "night")
                                    nightIn.add(name)
                            }
                        }
                    }

                // Departure times
                busSettings
                    .optJSONObject("departure")
                    ?.let { inItem ->
                        val keys = inItem.keys()
                        keys?.let {
                            // Departure entries fill outTime and nightOut, mirroring the arrival
                            // entries.
                            for (name in keys) {
                                val type = inItem.getString(name)
                                if (type == "day")
                                    outTime.add(name)
                                else if (type == "night")
                                    nightOut.add(name)
                            }
                        }
                    }

                // Dates restrictions
                busSettings
                    .optJSONArray("weekend_restricted")
                    ?.let { array ->
                        for (i in 0 until array.length()) {
                            // Each array element is stored as a string; duplicates collapse in the
                            // set.
                            restriction.add(array.getString(i))
                        }
                    }

                val inTimeKey = "ru.zalvevel.prefs_storage.transport.DAY_IN_TIMES"
                (storages.d as TransportCalendarStorage).preferences.edit().apply {
                    // An empty set becomes null, which removes the key, so readers find no value
                    // rather than an empty set.
                    putStringSet(
                        inTimeKey,
                        inTime.ifEmpty {
                            null
                        }
                    )
                }.apply()

                val outTimeKey = "ru.zalvevel.prefs_storage.transport.DAY_OUT_TIMES"
                (storages.d as TransportCalendarStorage).preferences.edit().apply {
                    putStringSet(
                        outTimeKey,
                        outTime.ifEmpty {
                            null
                        }
                    )
                }.apply()

                val nightInKey = "ru.zalvevel.prefs_storage.transport.NIGHT_IN_TIMES"
                (storages.d as TransportCalendarStorage).preferences.edit().apply {
                    putStringSet(
                        nightInKey,
                        nightIn.ifEmpty { null }
                    )
                }.apply()

                val nightOutKey = "ru.zalvevel.prefs_storage.transport.NIGHT_OUT_TIMES"
                (storages.d as TransportCalendarStorage).preferences.edit().apply {
                    putStringSet(
                        nightOutKey,
                        nightOut.ifEmpty {
                            null
                        }
                    )
                }.apply()

                val restrictionKey = "ru.zalvevel.prefs_storage.students.WEEKEND_RESTRICTION"
                (storages.f as CalendarSizeStorage).preferences.edit().apply {
                    putStringSet(
                        restrictionKey,
                        restriction.ifEmpty {
                            null
                        }
                    )
                }.apply()
            }

            val authPrefs = (storages.g as AuthPrefs)
            val shiftsHoursKey = "ru.zalvevel.prefs_storage.ADDITION_SHIFTS_BOUND_HOURS"
            authPrefs.prefs.edit().apply {
                // Defaults to 8 when the member is absent.
                putInt(shiftsHoursKey, config.optInt("shiftsRestrictedHours", 8))
            }.apply()

            val busCorrectionAvailableKey = "ru.zalvevel.prefs_storage.transport.TRANSPORT_CORRECTION_AVAILABLE"
            (storages.d as TransportCalendarStorage).preferences.edit().apply {
                // Defaults to false when the member is absent.
                putBoolean(
                    busCorrectionAvailableKey,
                    config.optBoolean("busCorrectionAvailable", false)
                )
            }.apply()

            val hiddenRecords: JSONArray? = config.optJSONArray("hiddenRecords")
            val okTypes = LinkedHashSet<String>()

            // Unlike the bus sets, this key is always written; an absent or empty array stores an
            // empty set.
            if (hiddenRecords != null && hiddenRecords.length() > 0) {
                for (i in 0 until hiddenRecords.length()) {
                    okTypes.add(hiddenRecords.getString(i))
                }
            }
            val hiddenRecordsKey =
                "ru.zalvevel.prefs_storage.HIDDEN_RECORDS"
            changePhoneStorage.prefs.edit().apply {
                putStringSet(hiddenRecordsKey, okTypes)
            }.apply()

            val keyRightFoodAvailable = "ru.zalvevel.prefs_storage.HEALTHY_FOOD_AVAILABLE"
            (storages.j as LockScreenPrefs).prefs.edit().apply {
                // optBoolean without an explicit default gives false when the member is absent or
                // not a boolean.
                putBoolean(keyRightFoodAvailable, config.optBoolean("rightFoodIsAvailable"))
            }.apply()

            val transportSupportPhonesHiddenKey = "ru.zalvevel.prefs_storage.transport.TRANSPORT_SUPPORT_PHONES_HIDDEN"
            (storages.d as TransportCalendarStorage).preferences.edit().apply {
                putBoolean(
                    transportSupportPhonesHiddenKey,
                    config.optBoolean("supportPhonesBusHidden")
                )
            }.apply()

            val usersKey =
                "ru.zalvevel.prefs_storage.USERS"
            val authUsers = config.optJSONArray("auth_1c_test_users")
                ?.let { array ->
                    val res = LinkedHashSet<String>()
                    for (i in 0 until array.length()) {
                        res.add(array.getString(i))
                    }

                    res
                }

            (storages.k as UserConfigPrefs).prefs.edit().apply {
                // An absent array stores an empty set, not a removal. After this write, the
                // subject in configBases receives the current hasCurrentUser() result.
                val name = authUsers ?: emptySet()
                putStringSet(usersKey, name)
            }.apply()
            ((storages.k as UserConfigPrefs).configBases.value as BehaviorSubject<Boolean>).onNext((storages.k as UserConfigPrefs).hasCurrentUser())
        }

        // Parsed again on its own, so the version data is read even when settings is null and the
        // block above was skipped.
        val json = JSONObject(configString)

        val version = json.getString("version")
        val url = json.getString("url")
        val dataObject = json.getJSONObject("data")
        // optString returns an empty string for a missing member, which becomes null here.
        val whatsNew = dataObject.optString("whats_new")
            .takeIf { it.isNotEmpty() }

        // A missing or empty android_required_version becomes "0.0.1".
        val minVersion = json.getJSONObject("app").getJSONObject("data")
            .optString("android_required_version").takeIf { it.isNotEmpty() } ?: "0.0.1"

        val blockedVersions = json.getJSONObject("app").getJSONObject("data")
            .optJSONArray("android_blocked_versions")
            ?.let { array ->
                List(array.length()) { array.getString(it) }
            }
            .orEmpty()


        val currentVersion = AppVersion(appVersion)
        val availableVersion = AppVersion(version)
        val minVersion1 = AppVersion(minVersion)

        // Matched as an exact string, so ["1.76.284"] marks this build as blocked and any other
        // spelling does not.
        val isBlocked = appVersion in blockedVersions

        // Stored before the equality check, so startDownload works even when this call returns
        // null.
        versionInfo = AppVersion2(
            currentVersion,
            availableVersion,
            minVersion1,
            url,
            whatsNew,
            false,
            isBlocked
        )

        // No update when the server offers the installed version
        return if (currentVersion == availableVersion) {
            null
        } else {
            // No ordering is checked here; any server version that AppVersion does not consider
            // equal, higher or lower, returns the info.
            versionInfo
        }
    }

    /**
     * Returns the result channel through consumeAsFlow, which may be collected only once. The flow
     * emits null and then completes on success, or it fails with the thrown exception.
     */
    fun startDownload(): Flow<Throwable?> {
        versionInfo ?: throw IllegalStateException("versionInfo == null. Invoke getAvailableVersionInfo() first")

        result = Channel(1)
        // A conflated channel keeps only the latest progress value for a slow reader.
        progressChannel = Channel(Channel.CONFLATED)

        // The scope is not tied to any lifecycle; this job is the only handle for cancelling the
        // download.
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // bytes() reads the whole APK body into memory before it is written to disk.
                val resultResponseBody = api.downloadFile(versionInfo!!.fileUrl)
                val destinationFile =
                    File(context.applicationContext.externalCacheDir, "app.apk")
                destinationFile.deleteOnExit()

                destinationFile.writeBytes(resultResponseBody.bytes())

                // Checked after the blocking write, so a job cancelled during the write skips
                // verification and install.
                if (job?.isCancelled == true) return@launch

                // A mismatch throws SecurityException, which reaches the catch below and fails the
                // flow.
                verifyApk(destinationFile)

                // null means success. The channel buffers one element, so trySend keeps the
                // signal until a collector receives it, and closing then ends the flow.
                result?.trySend(null)
                result?.close()

                // Runs after the channel is closed, so the collector has already seen success. An
                // exception thrown here is only logged, because closing an already closed channel
                // has no effect.
                installApk()
            } catch (e: Throwable) {
                Timber.d(e)
                // Closing with a cause makes the collecting flow throw e.
                result?.close(e)
            }
        }

        return result!!.consumeAsFlow()
    }


    /**
     * Rejects the file unless four conditions hold: the archive parses, it has the same package
     * name, it carries at least one signature, and its signature set equals the installed app's.
     * Comparing sets ignores the order of signatures. GET_SIGNATURES is deprecated, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    private fun verifyApk(file: File) {
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES)
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archive?.signatures?.toSet()
        if (archive == null ||
            archive.packageName != context.packageName ||
            archiveSignatures.isNullOrEmpty() ||
            archiveSignatures != installed.signatures?.toSet()
        ) {
            // The rejected file is removed before the exception is thrown, so installApk never
            // sees it.
            file.delete()
            throw SecurityException("Downloaded APK is not signed like the installed application")
        }
    }

    /**
     * Reopens the cached APK and hands it to the system installer. From Android N a content URI is
     * required, and below N a file URI is used.
     */
    private fun installApk() {
        val targetFile = File(context.applicationContext.externalCacheDir, "app.apk")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val apkUri =
                try {
                    // The authority must match a FileProvider declared as
                    // "<packageName>.file_provider" that covers the external cache directory;
                    // otherwise getUriForFile throws IllegalArgumentException.
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        "${context.packageName}.file_provider",
                        targetFile
                    )
                } catch (e: IllegalArgumentException) {
                    // Fall back to a plain file URI when the provider cannot serve the file
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                    // After the VM policy is reset to an empty one, StrictMode no longer throws
                    // FileUriExposedException for a file URI passed in an intent.
                    Uri.fromFile(targetFile)
                }
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and the
            // read grant lets the installer open the content URI.
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setData(apkUri)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        } else {
            // Before N, ACTION_VIEW with the APK MIME type opens the installer on a plain file
            // URI.
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(
                    Uri.fromFile(targetFile),
                    "application/vnd.android.package-archive"
                )
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }
}
