package setup;

import app.contacts.SettingsCache;
import app.di2.AppBase;
import app.di2.AppComponent;
import ru.zalvevel.corpapp.core.database.di.DatabaseModule;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;

/**
 * Hilt's ComponentSupplier under the name the program uses: builds the program's own component for
 * the application, with the application as its context.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final AppBase app;

    public ComponentSupplier(AppBase app) {
        this.app = app;
    }

    @Override
    public Object get() {
        return new AppComponent(NetworkModule.INSTANCE, new SettingsCache(app, false), new DatabaseModule(), new StorageModule());
    }
}
