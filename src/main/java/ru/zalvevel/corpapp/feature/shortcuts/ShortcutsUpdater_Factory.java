/*
 * Builds ShortcutsUpdater objects for Dagger. The constructor stores three providers, and each
 * get() call asks every provider for a value and passes the values through newInstance to the
 * ShortcutsUpdater constructor.
 */
package ru.zalvevel.corpapp.feature.shortcuts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcutsUpdater_Factory implements Factory<ShortcutsUpdater> {
  private Provider<Context> contextProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<ProfileDao> daoProvider;

  public ShortcutsUpdater_Factory(Provider<Context> contextProvider,
      Provider<UserStorage> storageProvider, Provider<ProfileDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ShortcutsUpdater get() {
    // Providers are read on every call in the order context, storage, dao, so each get() returns a
    // new ShortcutsUpdater.
    return newInstance(contextProvider.get(), storageProvider.get(), daoProvider.get());
  }

  public static ShortcutsUpdater newInstance(Context context, UserStorage storage,
      ProfileDao dao) {
    return new ShortcutsUpdater(context, storage, dao);
  }
}
