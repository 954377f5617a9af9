/*
 * Builds NorleTiaInfoUpdater from the API, the DAO and the current-date wrapper. Each get() asks
 * all three providers and constructs a new updater.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaInfoUpdater_Factory implements Factory<NorleTiaInfoUpdater> {
   /**
    * Raw providers: get() casts their results, so a mistyped binding fails there with
    * ClassCastException.
    */
   private Provider apiProvider;
   private Provider daoProvider;
   private Provider wrapperProvider;

   public NorleTiaInfoUpdater_Factory(Provider<NorleTiaApi> apiProvider, Provider<NorleTiaDao> daoProvider, Provider<CurrentDateWrapper> wrapperProvider) {
      this.apiProvider = apiProvider;
      this.daoProvider = daoProvider;
      this.wrapperProvider = wrapperProvider;
   }

   /**
    * Wraps the constructor only; no provider is queried until get().
    */
   public static NorleTiaInfoUpdater_Factory create(Provider<NorleTiaApi> apiProvider, Provider<NorleTiaDao> daoProvider, Provider<CurrentDateWrapper> wrapperProvider) {
      return new NorleTiaInfoUpdater_Factory(apiProvider, daoProvider, wrapperProvider);
   }

   /**
    * The parameters must match the NorleTiaInfoUpdater constructor order: api, dao, then date
    * wrapper.
    */
   public static NorleTiaInfoUpdater newInstance(NorleTiaApi norleTiaApi, NorleTiaDao norleTiaDao, CurrentDateWrapper currentDateWrapper) {
      return new NorleTiaInfoUpdater(norleTiaApi, norleTiaDao, currentDateWrapper);
   }

   @Override
   public NorleTiaInfoUpdater get() {
      // No caching: two get() calls yield two updaters, which share dependencies only if the
      // providers return the same objects.
      return newInstance((NorleTiaApi)this.apiProvider.get(), (NorleTiaDao)this.daoProvider.get(), (CurrentDateWrapper)this.wrapperProvider.get());
   }
}
