package util;

import app.di2.AppComponent;
import app.di2.DependencyProvider;
import inject.DoubleCheck;
import inject.Provider;

/**
 * The component's singleton providers: the dependency with the given id is built once, by
 * DependencyProvider, and kept.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Provider providerOf(AppComponent component, int id) {
        return DoubleCheck.provider(new DependencyProvider(component, id));
    }
}
