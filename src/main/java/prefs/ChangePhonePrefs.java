/*
 * Saves a pending phone change as one string of old phone, new phone and time joined by "|", and
 * rebuilds ChangePhoneData from it; passing null removes the key.
 */
package prefs;

import android.content.SharedPreferences;
import app.text2.StringUtils;
import java.util.List;
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import support2.NullChecks;

public final class ChangePhonePrefs {
    public final SharedPreferences prefs;

    public ChangePhonePrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    public final ChangePhoneData getChangePhoneData() {
        String string = this.prefs.getString("ru.zalvevel.prefs_storage.CHANGE_PHONE_DATA", null);
        if (string == null) {
            return null;
        }
        // Expects the parts in stored order old|new|time. A time that is not a valid long makes
        // parseLong throw NumberFormatException.
        List parts = StringUtils.split(string, new String[]{"|"}, 6);
        return new ChangePhoneData((String) parts.get(0), (String) parts.get(1), Long.parseLong((String) parts.get(2)));
    }

    public final void setChangePhoneData(ChangePhoneData changePhoneData) {
        SharedPreferences sharedPreferences = this.prefs;
        if (changePhoneData == null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("ru.zalvevel.prefs_storage.CHANGE_PHONE_DATA");
            editor.apply();
            return;
        }
        // Example: old "111", new "222" and time 5 are stored as "111|222|5".
        String joined = String.join("|", new String[]{changePhoneData.getOldPhone(), changePhoneData.getNewPhone(), String.valueOf(changePhoneData.getTime())});
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString("ru.zalvevel.prefs_storage.CHANGE_PHONE_DATA", joined);
        editor2.apply();
    }
}
