@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import app.settings.SettingsParser
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform
import com.google.firebase.crashlytics.internal.settings.Settings
import org.json.JSONObject

/**
 * Stands for Crashlytics' internal default settings transform, used for any settings version but
 * 3 (Adapter.parseSettings); the program never calls that path. It hands on to the library's own.
 */
class DefaultConverters(kind: Int) : SettingsParser {
    override fun parse(timeProvider: CurrentTimeProvider?, json: JSONObject): Settings? =
        DefaultSettingsJsonTransform().buildFromJson(timeProvider, json)
}
