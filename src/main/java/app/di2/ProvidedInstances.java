package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component. Hilt's view-model factory builds one per view model through the
 * builder that the activity (AppGraph) and fragment (FragmentComponentImpl) components hand out,
 * and takes the view model from its map by class.
 */
public final class ProvidedInstances implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, vh.a_2 {
    public final AppComponent component;
    public final MainGraph retainedComponent;
    public final Map<Class<?>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    public ProvidedInstances(AppComponent component, MainGraph retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        // The launcher's view model (ru.zalvevel.corpapp.MainActivity takes it by viewModels()).
        viewModels.put(MainViewModel.class, () -> {
            android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
            ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
            ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDate = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs);
            ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao restaurantDao = (ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao) component.restaurantCacheProvider.get();
            ru.zalvevel.corpapp.core.storage.items.TransportStorage transportStorage = new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs, userStorage, currentDate, (com.google.gson.Gson) component.gsonProvider.get());
            return new MainViewModel(component.createPreferencesStore(), component.createTokenStore(),
                (prefs.WarehouseEmployeeStorage) component.contextProvider.get(), (prefs.ContactsPrefs) component.userIdProvider.get(), AppBase.stringResolver,
                (ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao) component.helpdeskDaoProvider.get(), restaurantDao,
                new ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater((ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi) component.restaurantApiProvider.get(),
                    new ru.zalvevel.corpapp.core.storage.items.EventsStorage(prefs, transportStorage), userStorage, restaurantDao, currentDate),
                (app.storage.AppClock) component.userRepoProvider.get(), (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get(),
                ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideIoScheduler(), ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideMainScheduler());
        });
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * The factory the activity and fragment entry points return: the view models of this
     * component's map are built by Hilt, any other by the screen's default factory.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponent component, MainGraph retainedComponent) {
        app.binding.RoomBinding binding = factoryBinding(component, retainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(((app.keys.ViewModelKeys) binding.keys).keys, (ViewModelComponentBuilder) binding.builder);
    }

    /**
     * The key set and component builder of that factory, as BaseActivity's own factory takes them
     * (AppGraph.getFactoryBinding).
     */
    public static app.binding.RoomBinding factoryBinding(AppComponent component, MainGraph retainedComponent) {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> key : new ProvidedInstances(component, retainedComponent).viewModels.keySet()) {
            keys.put(key, Boolean.TRUE);
        }
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ProvidedInstances(component, retainedComponent);
            }
        };
        return new app.binding.RoomBinding(new app.keys.ViewModelKeys(keys), builder);
    }
}
