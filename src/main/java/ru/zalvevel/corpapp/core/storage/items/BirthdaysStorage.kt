/*
 * Stores birthday settings as Gson JSON, along with an alarm id and an uploaded hash. The settings
 * are mirrored in a BehaviorSubject, and setSettings writes prefs before emitting. The most
 * recently built instance is kept in a static field.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings

@Singleton
class BirthdaysStorage(
    private val prefs: SharedPreferences,
    private val gson: Gson
) {
    /**
     * Initializers run in the order written, so instance is set before the settings are read.
     */
    init { instance = this }

    /**
     * A missing key is parsed from "{}". The BirthdaysSettings() fallback applies only when
     * fromJson returns null, for example for a stored empty string.
     */
    private val settingsSubject = BehaviorSubject.createDefault(
        prefs.getString(BIRTHDAYS_SETTINGS, "{}")
            ?.let { gson.fromJson(it, BirthdaysSettings::class.java) }
            ?: BirthdaysSettings()
    )

    /**
     * 0 stands for "no alarm", so setAlarmId(0) reads back as null.
     */
    fun getAlarmId(): Int? = prefs.getInt(ALARM_ID, 0).let { if (it == 0) null else it }

    fun observeSettings(): Flowable<BirthdaysSettings> = settingsSubject.toFlowable(
        BackpressureStrategy.LATEST
    )

    fun setAlarmId(value: Int?) {
        prefs.edit { if (value != null) putInt(ALARM_ID, value) else remove(ALARM_ID) }
    }

    fun setSettings(value: BirthdaysSettings) {
        prefs.edit {
            putString(BIRTHDAYS_SETTINGS, gson.toJson(value))
        }
        settingsSubject.onNext(value)
    }

    fun setUploadedBirthdaysHash(value: String?) {
        prefs.edit {
            if (value != null) putString(KEY_UPLOADED_BIRTHDAYS_HASH, value)
            else remove(KEY_UPLOADED_BIRTHDAYS_HASH)
        }
    }

    fun getUploadedBirthdaysHash(): String? = prefs.getString(KEY_UPLOADED_BIRTHDAYS_HASH, null)

    // Only the observed value is reset; the stored settings stay unchanged.
    fun resetSettings() = settingsSubject.onNext(BirthdaysSettings())

    companion object {
        lateinit var instance: BirthdaysStorage
        private const val ALARM_ID = "ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID"
        private const val BIRTHDAYS_SETTINGS = "ru.zalvevel.prefs_storage.BIRTHDAYS_SETTINGS"
        private const val KEY_UPLOADED_BIRTHDAYS_HASH = "ru.zalvevel.prefs_storage.KEY_UPLOADED_BIRTHDAYS_HASH"
    }
}
