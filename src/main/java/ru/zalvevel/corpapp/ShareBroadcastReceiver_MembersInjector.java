/*
 * Injects a SystemNotificationsHelper into ShareBroadcastReceiver through a provider, with a
 * static setter that performs the field write.
 */
package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareBroadcastReceiver_MembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  private final Provider<SystemNotificationsHelper> systemNotificationsHelperProvider;

  public ShareBroadcastReceiver_MembersInjector(Provider<SystemNotificationsHelper> systemNotificationsHelperProvider) {
    this.systemNotificationsHelperProvider = systemNotificationsHelperProvider;
  }

  @Override
  public void injectMembers(ShareBroadcastReceiver instance) {
    // Reads the provider on each call, so every injection may hand over a new helper unless the
    // provider is scoped.
    injectSystemNotificationsHelper(instance, systemNotificationsHelperProvider.get());
  }

  public static void injectSystemNotificationsHelper(ShareBroadcastReceiver instance,
      SystemNotificationsHelper systemNotificationsHelper) {
    // Writes the field named notificationHelper, which differs from the setter's parameter name.
    instance.notificationHelper = systemNotificationsHelper;
  }
}
