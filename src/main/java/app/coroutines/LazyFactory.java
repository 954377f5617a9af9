package app.coroutines;

import kotlin.jvm.functions.Function0;

import prefs.LockScreenStatePrefs;
import prefs.ThemeStorage;

/**
 * R8-merged no-argument lambdas of the lock screen's lazy fields: kind 26 gives the theme storage,
 * kind 27 the lock screen's state storage, each the instance the component built at start.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                return ThemeStorage.instance;
            default:
                return LockScreenStatePrefs.instance;
        }
    }
}
