/*
 * Persists birthday settings as Gson JSON and mirrors them in a BehaviorSubject, so observers get
 * the current settings at once and every later save. Construction loads the stored JSON, falls
 * back to a fresh BirthdaysSettings, and sets the static instance. The alarm id is kept under its
 * own key.
 */
package prefs;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import support2.NullChecks;

public final class BirthdaysPrefs {
    public static BirthdaysPrefs instance;
    public final Gson gson;
    public final SharedPreferences prefs;
    public final BehaviorSubject settingsState;

    public BirthdaysPrefs(SharedPreferences sharedPreferences, Gson gson) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        NullChecks.checkNotNullParameter(gson, "gson");
        this.prefs = sharedPreferences;
        this.gson = gson;
        instance = this;
        // With the "{}" default, a missing key parses to settings built by Gson; the null fallback
        // covers Gson returning null.
        String string = sharedPreferences.getString("ru.zalvevel.prefs_storage.BIRTHDAYS_SETTINGS", "{}");
        BirthdaysSettings birthdaysSettings = (BirthdaysSettings) (string == null ? null : gson.fromJson(string, BirthdaysSettings.class));
        if (birthdaysSettings == null) {
            birthdaysSettings = new BirthdaysSettings();
        }
        this.settingsState = BehaviorSubject.createDefault(birthdaysSettings);
    }

    public final Observable observeSettings() {
        // hide() exposes the subject as a read-only Observable, so callers cannot push values into
        // it.
        return this.settingsState.hide();
    }

    public final void saveSettings(BirthdaysSettings birthdaysSettings) {
        String json = this.gson.toJson(birthdaysSettings);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("ru.zalvevel.prefs_storage.BIRTHDAYS_SETTINGS", json);
        editor.apply();
        // The subject is updated after apply() queues the write, so subscribers see the new
        // settings before the asynchronous disk write finishes.
        this.settingsState.onNext(birthdaysSettings);
    }

    public final void setAlarmId(Integer alarmId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (alarmId != null) {
            editor.putInt("ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID", alarmId.intValue());
        } else {
            editor.remove("ru.zalvevel.prefs_storage.BIRTHDAYS_ALARM_ID");
        }
        editor.apply();
    }
}
