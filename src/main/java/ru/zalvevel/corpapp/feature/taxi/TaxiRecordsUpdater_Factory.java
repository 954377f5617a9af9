/*
 * Creates TaxiRecordsUpdater objects: get() takes a TaxiApi, a TaxiDao and an EventsStorage from
 * its three providers and passes them in that order to newInstance, which calls the constructor.
 * Callers that already hold the three values can call newInstance directly.
 */
package ru.zalvevel.corpapp.feature.taxi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiRecordsUpdater_Factory implements Factory<TaxiRecordsUpdater> {
  private Provider<TaxiApi> apiProvider;

  private Provider<TaxiDao> daoProvider;

  private Provider<EventsStorage> storageProvider;

  @Override
  public TaxiRecordsUpdater get() {
    // The providers are queried anew on every call.
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get());
  }

  public static TaxiRecordsUpdater newInstance(TaxiApi api, TaxiDao dao, EventsStorage storage) {
    return new TaxiRecordsUpdater(api, dao, storage);
  }
}
