package rd;

import java.util.Map;

/**
 * Stands for Crashlytics' MetadataFileManager as app/dispatch2/TaskRunnable's flushes (never
 * built) call it: writeValue stores the user id of a session, writeMap its (internal) keys.
 */
public interface MetadataWriter {
    void writeValue(String sessionId, String value);

    void writeMap(String sessionId, Map keys, boolean internal);
}
