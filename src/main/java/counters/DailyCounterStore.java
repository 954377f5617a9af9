package counters;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Stands for Firebase's heartbeat storage (com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
 * on DataStore), which R8 merged into ActionDispatcher's clean-up case; the program never
 * constructs it. COUNT_KEY holds the number of stored days, formatDay gives the UTC day string.
 */
public final class DailyCounterStore {
    public static final Preferences.Key<Long> COUNT_KEY = PreferencesKeys.longKey("fire-count");

    public String formatDay(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
