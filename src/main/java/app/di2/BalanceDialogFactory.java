package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.push_services.MessagingServicesHandler;

/**
 * A service's component (the push services' and the caller-ID service's): it hands them the
 * program's component and builds the push handler from it.
 */
public final class BalanceDialogFactory implements vh.a_2, dagger.hilt.android.components.ServiceComponent, app.incomingcall.ServiceEntryPoint {
    public final AppComponent component;

    public BalanceDialogFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Builds a new instance on every call and reads each dependency from component at that moment;
     * nothing is cached. The storages share the app's preferences.
     */
    public final MessagingServicesHandler getMessagingServiceHandler() {
        AppComponent component = this.component;
        Context context = component.contextModule.context;
        SharedPreferences prefs = (SharedPreferences) component.employeesProvider.get();
        return new MessagingServicesHandler(context, new BalanceStorage(prefs), new UserStorage(prefs), new NorleTiaStorage(prefs),
                new TokensStorage(prefs), component.createSystemNotificationsHelper(), new CurrentDateWrapperImpl(prefs),
                (Analytics) component.analyticsProvider.get());
    }
}
