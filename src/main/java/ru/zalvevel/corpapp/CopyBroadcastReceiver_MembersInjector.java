/*
 * Injects a SystemNotificationsHelper into CopyBroadcastReceiver: each injectMembers call reads
 * the provider and passes the value to the static setter.
 */
package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CopyBroadcastReceiver_MembersInjector implements MembersInjector<CopyBroadcastReceiver> {
  private final Provider<SystemNotificationsHelper> systemNotificationsHelperProvider;

  public CopyBroadcastReceiver_MembersInjector(Provider<SystemNotificationsHelper> systemNotificationsHelperProvider) {
    this.systemNotificationsHelperProvider = systemNotificationsHelperProvider;
  }

  @Override
  public void injectMembers(CopyBroadcastReceiver instance) {
    injectSystemNotificationsHelper(instance, systemNotificationsHelperProvider.get());
  }

  public static void injectSystemNotificationsHelper(CopyBroadcastReceiver instance,
      SystemNotificationsHelper systemNotificationsHelper) {
    // The target field is notificationHelper, not the setter's systemNotificationsHelper; renaming
    // either side must keep this assignment in step.
    instance.notificationHelper = systemNotificationsHelper;
  }
}
