package app.keys;

import java.util.Map;

/**
 * The classes of the view models Hilt builds (Hilt's view model key set).
 */
public final class ViewModelKeys {
    public final Map<Class<?>, Boolean> keys;

    public ViewModelKeys(Map<Class<?>, Boolean> keys) {
        this.keys = keys;
    }
}
