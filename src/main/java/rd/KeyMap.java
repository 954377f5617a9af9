package rd;

import java.util.Map;

/**
 * Stands for Crashlytics' KeysMap as app/dispatch2/TaskRunnable's key flush (never built) calls
 * it: toMap, a copy of the keys.
 */
public interface KeyMap {
    Map toMap();
}
