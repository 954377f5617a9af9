/*
 * Applies an app-wide night mode through AppCompatDelegate, then records the chosen value both as
 * an analytics custom key and as a reported message.
 */
package ru.zalvevel.corpapp.feature.themes

import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import ru.zalvevel.corpapp.core.analytics.Analytics

class NightModeSwitcher @Inject constructor(
    private val analytics: Analytics
) {

    fun setNightMode(nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
        analytics.setCustomKey("NIGHT_MODE", nightMode.toString())
        analytics.reportMessage("NightModeSwitched: $nightMode", "NightModeSwitcher")
    }
}
