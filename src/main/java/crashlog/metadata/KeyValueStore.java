package crashlog.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands for Crashlytics' custom-key map (package-private in the library) that R8 merged into the hub; the program
 * never constructs it. getKeys gives its keys; update sets the one value it is given (the user id), cut to maxLength,
 * and tells whether it changed.
 */
public class KeyValueStore {
    public final int maxEntries;
    public final int maxLength;
    private final Map<String, String> keys = new HashMap<>();
    public String value;

    public KeyValueStore(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /** Sets the held value; true when it changed. */
    public synchronized boolean update(String newValue) {
        String cut = sanitize(maxLength, newValue);
        if (cut == null ? value == null : cut.equals(value)) {
            return false;
        }
        value = cut;
        return true;
    }

    /** Trims the text and cuts it to maxLength characters. */
    public static String sanitize(int maxLength, String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
