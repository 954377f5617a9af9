/*
 * Supplies NorleTiaCalendarUpdater instances. get reads the api, storage, dao and gson providers
 * in that order and passes them to newInstance, which calls the constructor.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaCalendarUpdater_Factory implements Factory<NorleTiaCalendarUpdater> {
  /**
   * All four providers are fixed at construction and asked again on each get, so the factory holds
   * no updater of its own.
   */
  private Provider<NorleTiaApi> apiProvider;

  private Provider<NorleTiaStorage> storageProvider;

  private Provider<NorleTiaDao> daoProvider;

  private Provider<Gson> gsonProvider;

  public NorleTiaCalendarUpdater_Factory(Provider<NorleTiaApi> apiProvider,
      Provider<NorleTiaStorage> storageProvider, Provider<NorleTiaDao> daoProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NorleTiaCalendarUpdater get() {
    // Nothing is cached here: two get calls produce two updaters. They share dependencies only if
    // the providers return the same objects.
    return newInstance(apiProvider.get(), storageProvider.get(), daoProvider.get(), gsonProvider.get());
  }

  /**
   * The argument order api, storage, dao, gson mirrors the NorleTiaCalendarUpdater constructor,
   * so the two must change together.
   */
  public static NorleTiaCalendarUpdater newInstance(NorleTiaApi api,
      NorleTiaStorage storage, NorleTiaDao dao, Gson gson) {
    return new NorleTiaCalendarUpdater(api, storage, dao, gson);
  }
}
