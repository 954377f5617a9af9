package app.entrypoints;

import dagger.hilt.EntryPoints;

/**
 * Hilt's EntryPoints under the name BaseActivity uses: the component that a holder (an activity,
 * the application) hands out, seen as the given entry point.
 */
public final class EntryPointLookup {

    private EntryPointLookup() {
    }

    public static Object get(Class<?> entryPoint, Object componentHolder) {
        return EntryPoints.get(componentHolder, entryPoint);
    }
}
