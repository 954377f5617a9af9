@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform
import org.json.JSONObject

/**
 * Stands for Crashlytics' internal transform of version 3 settings (Adapter.parseSettings, where
 * the merged code names it ListConverters); the program never calls that path. It hands on to the
 * library's own.
 */
class SettingsV3Parser(kind: Int) : SettingsParser {
    override fun parse(timeProvider: CurrentTimeProvider?, json: JSONObject): Settings? =
        SettingsV3JsonTransform().buildFromJson(timeProvider, json)
}
