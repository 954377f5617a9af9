package th;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Hilt's ServiceComponentManager under its renamed name (the library class is final, so this
 * hands on to one): a() builds the service's component on the application's component.
 */
public final class i {
    private final ServiceComponentManager manager;

    public i(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object a() {
        return manager.generatedComponent();
    }
}
