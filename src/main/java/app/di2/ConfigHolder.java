package app.di2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import compensation.CompensationViewModel;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.storage.BanksRepository;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

/**
 * Immutable wrapper for one InstanceProvider; null is stored as given, unchecked. It is the compensation screen's view
 * model factory (CompensationFragment's fragmentFactory): the booking's view model over the component's transport
 * API, bookings, transport settings and bundled banks, with the base view model's shared members.
 */
public final class ConfigHolder implements CompensationViewModel.AssistedFactory {
    public final InstanceProvider value;

    public ConfigHolder(InstanceProvider value) {
        this.value = value;
    }

    @Override
    public CompensationViewModel create(String recordUuid) {
        AppComponent component = value.owner;
        SharedPreferences prefs = (SharedPreferences) component.employeesProvider.get();
        Gson gson = (Gson) component.gsonProvider.get();
        CompensationViewModel viewModel = new CompensationViewModel(recordUuid, component.preferences.context,
                (TransportApi) component.drivingProvider.get(), ((RoomDb) component.roomDbField.get()).transportRecordDao(),
                new TransportStorage(prefs, new UserStorage(prefs), new CurrentDateWrapperImpl(prefs), gson),
                new BanksRepository(component.preferences.context, gson));
        ComponentProvider.injectBaseFields(viewModel, component);
        return viewModel;
    }
}
