package extensions;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.slp.helper.RunOnce;

/** Small helpers of the login screen: storing a flag and posting a one-time event. */
public final class Extensions {
    private Extensions() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void call(MutableLiveData event) {
        event.setValue(new RunOnce());
    }
}
