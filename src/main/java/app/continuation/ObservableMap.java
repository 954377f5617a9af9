package app.continuation;

import java.util.Map;

/**
 * Combines Map with the listener interfaces and declares no members of its own.
 */
public interface ObservableMap extends Map, mj.a_2, CancelListener {
}
