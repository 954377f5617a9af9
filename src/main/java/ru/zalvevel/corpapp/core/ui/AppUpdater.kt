/*
 * Configures the shared updater with a fixed version string, an app id, debug off, and a callback
 * that applies remote settings. On each response, the callback reads the object at app.data and
 * copies its fields into the injected storages, using defaults for absent fields. The decoration
 * field switches the New Year, 9 May and patriotic theme flags, and the current activity is
 * recreated whenever a flag changes. The storages are used only inside the callback, which is why
 * none of them is kept as a property.
 */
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
    debug = false,
    "1.69.254",
    "APP_ID_PLACEHOLDER",
    callback = object: SlpAppUpdater.Callback() {
        /**
         * getJSONObject throws if app or data is missing, so in that case none of the storages
         * below is updated.
         */
        override fun onResponse(response: String) {
            val data = JSONObject(response).getJSONObject("app")
                .getJSONObject("data")

            // An absent key turns test mode off, and setTestMode also emits the value to its
            // observers.
            val mode = data.optBoolean("android_wh_stat_test_mode", false)
            norleTiaStorage.setTestMode(mode)

            // Each absent interval or gap is saved as -1.
            transportStorage.saveBussesLocationsUpdateInterval(data.optLong("routeLocationsUpdateInterval", -1))
            transportStorage.saveBussesLocationsObservingGap(data.optLong("routeLocationsTrackingGap", -1))
            transportStorage.saveBussesLocationsPrecisionGap(data.optLong("routeLocationsPrecisionGap", -1))

            // optString yields the text "null" for a JSON null, so a JSON null, a missing key or a
            // blank value are all saved as null.
            val calendarExtendDate = data.optString("calendarExtendDate", "null").takeIf { it != "null" && it.isNotBlank() }
            transportStorage.saveTransportCalendarSizeSetting(calendarExtendDate)

            // When the key is absent, the previously stored expiration is kept rather than reset.
            if (data.has("equipment_items_expiration")) {
                equipmentStorage.setItemsExpiration(data.getLong("equipment_items_expiration"))
            }

            // The decoration matches at most one of "NewYear", "9May" and "Ru", so at most one
            // theme flag can end up true.
            val decoration = data.optString("decoration", "null").takeIf { it != "null" && it.isNotBlank() }
            val newYearThemeEnabled = decoration == "NewYear"

            // The theme changes only when the stored flag differs. For example, a stored false
            // with decoration "NewYear" saves true and recreates the activity, while a stored true
            // with no decoration saves false. If no activity instance exists, only the flag is
            // saved.
            if (!themeSettings.getNewYearTheme() && newYearThemeEnabled) {
                themeSettings.saveNewYearTheme(true)
                AppBaseActivity.getInstance()?.recreate()
            } else if (themeSettings.getNewYearTheme() && !newYearThemeEnabled) {
                themeSettings.saveNewYearTheme(false)
                AppBaseActivity.getInstance()?.recreate()
            }

            val may9ThemeEnabled = decoration == "9May"

            if (!themeSettings.getMay9Theme() && may9ThemeEnabled) {
                themeSettings.saveMay9Theme(true)
                AppBaseActivity.getInstance()?.recreate()
            } else if (themeSettings.getMay9Theme() && !may9ThemeEnabled) {
                themeSettings.saveMay9Theme(false)
                AppBaseActivity.getInstance()?.recreate()
            }

            val ruThemeEnabled = decoration == "Ru"

            // Enabling also sets the saved UI theme to PATRIOTIC, and disabling leaves the saved
            // UI theme unchanged.
            if (!themeSettings.getPatrioticTheme() && ruThemeEnabled) {
                themeSettings.savePatrioticTheme(true)
                themeSettings.saveUiTheme(Theme.PATRIOTIC)
                AppBaseActivity.getInstance()?.recreate()
            } else if (themeSettings.getPatrioticTheme() && !ruThemeEnabled) {
                themeSettings.savePatrioticTheme(false)
                AppBaseActivity.getInstance()?.recreate()
            }

            // The defaults are -1 previous days, 20 idle days before deauth, and 20 restricted
            // student hours.
            eventsStorage.setCalendarPrevDays(data.optInt("eventsCalendarPrevDays", -1))
            commonStorage.setIdleDeauthDays(data.optInt("idleDeauthDays", 20))
            studentsStorage.boundHours = data.optInt("shiftsStudentsRestrictedHours", 20)

            // Without bussesTimeSettings, all four time sets and the weekend restriction are saved
            // as empty sets.
            val busSettings = data.optJSONObject("bussesTimeSettings")
            transportStorage.saveDayInTimes(busSettings?.optJSONArray("day_in")?.parseStringSet().orEmpty())
            transportStorage.saveDayOutTimes(busSettings?.optJSONArray("day_out")?.parseStringSet().orEmpty())
            transportStorage.saveNightInTimes(busSettings?.optJSONArray("night_in")?.parseStringSet().orEmpty())
            transportStorage.saveNightOutTimes(busSettings?.optJSONArray("night_out")?.parseStringSet().orEmpty())

            studentsStorage.weekendRestriction = busSettings?.optJSONArray("weekend_students_restricted")?.parseStringSet().orEmpty()

            // The shift restriction defaults to 8 hours when the key is absent.
            brileVelStorage.setBoundHours(data.optInt("shiftsRestrictedHours", 8))

            transportStorage.saveIsCorrectionAvailable(data.optBoolean("busCorrectionAvailable", false))

            // A missing or empty array saves an empty set, which clears any previously hidden
            // records.
            val set = mutableSetOf<String>()
            val jsonArray = data.optJSONArray("hiddenRecords")
            if (jsonArray != null && jsonArray.length() > 0) set.addAll(jsonArray.parseStringSet())
            commonStorage.setHiddenRecords(set)

            // optBoolean without a fallback gives false for a missing key, and the same applies to
            // the support-phones flag.
            healthyFoodStorage.isHealthyFoodAvailable = data.optBoolean("rightFoodIsAvailable")

            transportStorage.saveIsSupportPhonesHidden(data.optBoolean("supportPhonesBusHidden"))

            // A missing array saves an empty user set.
            auth1cStorage.setUsers(data.optJSONArray("auth_1c_test_users")?.parseStringSet().orEmpty())
        }

        /**
         * Copies each element by index into a set, so duplicates collapse: a three-element array
         * holding two equal strings yields two entries.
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
