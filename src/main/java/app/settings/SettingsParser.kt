package app.settings

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.Settings
import org.json.JSONObject

/** Builds Crashlytics' settings from the JSON its server sent. */
fun interface SettingsParser {
    fun parse(timeProvider: CurrentTimeProvider?, json: JSONObject): Settings?
}
