/*
 * Reads a saved incoming-call position stored as two integers joined by ":" and returns them as a
 * Pair.
 */
package prefs;

import android.content.SharedPreferences;
import app.text2.StringUtils;
import kotlin.Pair;
import java.util.List;
import support2.NullChecks;

public final class IncomingCallPrefs {
    public final SharedPreferences prefs;

    public IncomingCallPrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    public final Pair getIncomingCallPosition() {
        String string = this.prefs.getString("ru.zalvevel.prefs_storage.INCOMING_CALL_POSITION", null);
        if (string == null) {
            return null;
        }
        List parts = StringUtils.split(string, new String[]{":"}, 6);
        // Any count of parts other than two gives null: "120:340" yields Pair(120, 340), while
        // "120" yields null. A non-numeric part throws NumberFormatException.
        List list = parts.size() != 2 ? null : parts;
        if (list == null) {
            return null;
        }
        return new Pair(Integer.parseInt((String) list.get(0)), Integer.parseInt((String) list.get(1)));
    }
}
