package ru.zalvevel.corpapp.core.ui

import android.content.Context
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.storage.items.EquipmentStorage
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity
import ru.zalvevel.slp.helper.SlpAppUpdater
import ru.zalvevel.slp.helper.SlpAppUpdaterImpl

@Singleton
class AppUpdater(
    context: Context,
    themeSettings: UiThemeSettings,
    commonStorage: CommonStorage,
    transportStorage: TransportStorage,
    equipmentStorage: EquipmentStorage,
    studentsStorage: StudentsStorage,
    brileVelStorage: BrileVelStorage,
    eventsStorage: EventsStorage,
    norleTiaStorage: NorleTiaStorage,
    healthyFoodStorage: HealthyFoodStorage,
    auth1cStorage: Auth1cStorage
) : SlpAppUpdaterImpl(
    context,
    verbose = false,
    "1.69.254",
    "APP_ID_PLACEHOLDER",
    callback = object: SlpAppUpdater.Callback {
        /**
         * Missing "app" or "data" objects make getJSONObject throw, and nothing below is applied.
         * Most keys fall back to a default when absent, so each response overwrites those settings
         * rather than keeping old values.
         */
        override fun onResponse(response: String) {
            val data = JSONObject(response).getJSONObject("app")
                .getJSONObject("data")

            val mode = data.optBoolean("android_wh_stat_test_mode", false)
            // An absent key turns test mode off, unlike the storage default of true.
            norleTiaStorage.setTestMode(mode)

            // -1 is stored when the key is absent.
            transportStorage.setBussesLocationsUpdateInterval(data.optLong("routeLocationsUpdateInterval", -1))
            transportStorage.setBussesLocationsObservingGap(data.optLong("routeLocationsTrackingGap", -1))
            transportStorage.setBussesLocationsPrecisionGap(data.optLong("routeLocationsPrecisionGap", -1))

            // optString gives the text "null" both for a missing key and for a JSON null. Either
            // case, or a blank string, becomes a null setting.
            val calendarExtendDate = data.optString("calendarExtendDate", "null").takeIf { it != "null" && it.isNotBlank() }
            transportStorage.setTransportCalendarSizeSetting(calendarExtendDate)

            // Only written when the key is present, so an absent key keeps the previously stored
            // expiration.
            if (data.has("equipment_items_expiration")) {
                equipmentStorage.setItemsExpiration(data.getLong("equipment_items_expiration"))
            }

            // At most one of the three themes matches a given decoration. Each flag is switched
            // separately, so a change such as NewYear to 9May can recreate the activity twice for
            // one response.
            val decoration = data.optString("decoration", "null").takeIf { it != "null" && it.isNotBlank() }
            val newYearThemeEnabled = decoration == "NewYear"

            if (!themeSettings.isNewYearTheme() && newYearThemeEnabled) {
                themeSettings.setNewYearTheme(true)
                AppBaseActivity.getCurrentActivity()?.recreate()
            } else if (themeSettings.isNewYearTheme() && !newYearThemeEnabled) {
                themeSettings.setNewYearTheme(false)
                AppBaseActivity.getCurrentActivity()?.recreate()
            }

            val may9ThemeEnabled = decoration == "9May"

            if (!themeSettings.isMay9Theme() && may9ThemeEnabled) {
                themeSettings.setMay9Theme(true)
                AppBaseActivity.getCurrentActivity()?.recreate()
            } else if (themeSettings.isMay9Theme() && !may9ThemeEnabled) {
                themeSettings.setMay9Theme(false)
                AppBaseActivity.getCurrentActivity()?.recreate()
            }

            val ruThemeEnabled = decoration == "Ru"

            if (!themeSettings.isPatrioticTheme() && ruThemeEnabled) {
                themeSettings.setPatrioticTheme(true)
                // Turning this theme on also forces the UI theme to PATRIOTIC. Turning it off does
                // not restore the previous UI theme.
                themeSettings.setUiTheme(Theme.PATRIOTIC)
                AppBaseActivity.getCurrentActivity()?.recreate()
            } else if (themeSettings.isPatrioticTheme() && !ruThemeEnabled) {
                themeSettings.setPatrioticTheme(false)
                AppBaseActivity.getCurrentActivity()?.recreate()
            }

            eventsStorage.setCalendarPrevDays(data.optInt("eventsCalendarPrevDays", -1))
            commonStorage.setIdleDeauthDays(data.optInt("idleDeauthDays", 20))
            studentsStorage.setBoundHours(data.optInt("shiftsStudentsRestrictedHours", 20))

            val busSettings = data.optJSONObject("bussesTimeSettings")
            // A missing settings object or array stores an empty set.
            transportStorage.setDayInTimes(busSettings?.optJSONArray("day_in")?.parseStringSet().orEmpty())
            transportStorage.setDayOutTimes(busSettings?.optJSONArray("day_out")?.parseStringSet().orEmpty())
            transportStorage.setNightInTimes(busSettings?.optJSONArray("night_in")?.parseStringSet().orEmpty())
            transportStorage.setNightOutTimes(busSettings?.optJSONArray("night_out")?.parseStringSet().orEmpty())

            studentsStorage.setWeekendRestriction(busSettings?.optJSONArray("weekend_students_restricted")?.parseStringSet().orEmpty())

            brileVelStorage.setBoundHours(data.optInt("shiftsRestrictedHours", 8))

            transportStorage.setCorrectionAvailable(data.optBoolean("busCorrectionAvailable", false))

            // A missing or empty array stores an empty set, clearing earlier hidden records.
            val set = mutableSetOf<String>()
            val jsonArray = data.optJSONArray("hiddenRecords")
            if (jsonArray != null && jsonArray.length() > 0) set.addAll(jsonArray.parseStringSet())
            commonStorage.setHiddenRecords(set)

            healthyFoodStorage.setHealthyFoodAvailable(data.optBoolean("rightFoodIsAvailable"))

            transportStorage.setSupportPhonesHidden(data.optBoolean("supportPhonesBusHidden"))

            auth1cStorage.setUsers(data.optJSONArray("auth_1c_test_users")?.parseStringSet().orEmpty())
        }

        /**
         * Duplicate entries collapse into one. The LinkedHashSet keeps the first-seen order.
         */
        private fun JSONArray.parseStringSet(): Set<String> {
            val set = mutableSetOf<String>()

            for (i in 0 until length()) {
                set.add(getString(i))
            }

            return set
        }
    }
)
