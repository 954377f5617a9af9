/*
 * Produces DorlaRenUpdater instances for the injection graph. create() or the constructor stores
 * four providers. get() pulls one value from each provider and hands them to newInstance(), which
 * calls the updater's constructor. The factory holds no other state, so one factory can build any
 * number of instances.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

/**
 * Builds a DorlaRenUpdater from four providers. Each get() resolves every provider again, so
 * whether the parts are shared depends on what the providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorlaRenUpdater_Factory implements Factory<DorlaRenUpdater> {
  /**
   * Each provider is read only inside get(), once per call, so building the factory resolves no
   * dependency.
   */
  private Provider<Context> contextProvider;

  private Provider<DorlaRenApi> apiProvider;

  private Provider<GreetingCardDao> daoProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  public DorlaRenUpdater_Factory(Provider<Context> contextProvider,
      Provider<DorlaRenApi> apiProvider, Provider<GreetingCardDao> daoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static DorlaRenUpdater_Factory create(Provider<Context> contextProvider,
      Provider<DorlaRenApi> apiProvider, Provider<GreetingCardDao> daoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    return new DorlaRenUpdater_Factory(contextProvider, apiProvider, daoProvider, wrapperProvider);
  }

  @Override
  public DorlaRenUpdater get() {
    return newInstance(contextProvider.get(), apiProvider.get(), daoProvider.get(), wrapperProvider.get());
  }

  /**
   * The argument order here must match the DorlaRenUpdater constructor: context, api, dao,
   * wrapper.
   */
  public static DorlaRenUpdater newInstance(Context context, DorlaRenApi api,
      GreetingCardDao dao, CurrentDateWrapper wrapper) {
    return new DorlaRenUpdater(context, api, dao, wrapper);
  }
}
