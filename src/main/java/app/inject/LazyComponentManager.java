package app.inject;

import components.ComponentManagerProvider;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Hilt's ApplicationComponentManager under the name the program uses: the component is built once,
 * on the first request, by its supplier.
 */
public final class LazyComponentManager implements ComponentManagerProvider {
    private final ApplicationComponentManager manager;

    public LazyComponentManager(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
