/*
 * Builds SystemNotificationsHelper from a Context, a CommonStorage and a CurrentDateWrapper. The
 * constructor stores three providers without reading them. Each get() reads all three, left to
 * right, and passes the values to newInstance, which calls the helper's constructor, so every call
 * yields a new helper.
 */
package ru.zalvevel.corpapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemNotificationsHelper_Factory implements Factory<SystemNotificationsHelper> {
  private Provider<Context> contextProvider;

  private Provider<CommonStorage> commonStorageProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public SystemNotificationsHelper_Factory(Provider<Context> contextProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.contextProvider = contextProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public SystemNotificationsHelper get() {
    // If a provider throws, the later providers are not read and no helper is built.
    return newInstance(contextProvider.get(), commonStorageProvider.get(), currentDateWrapperProvider.get());
  }

  /**
   * Lets callers that already hold the three values build a helper directly, without providers.
   */
  public static SystemNotificationsHelper newInstance(Context context, CommonStorage commonStorage,
      CurrentDateWrapper currentDateWrapper) {
    return new SystemNotificationsHelper(context, commonStorage, currentDateWrapper);
  }
}
