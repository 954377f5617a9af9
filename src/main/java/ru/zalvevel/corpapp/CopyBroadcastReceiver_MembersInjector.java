package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CopyBroadcastReceiver_MembersInjector implements MembersInjector<CopyBroadcastReceiver> {
  /**
   * The parameter is a SystemNotificationsHelper, but the field it sets is named
   * notificationHelper.
   */
  public static void injectSystemNotificationsHelper(CopyBroadcastReceiver instance,
      SystemNotificationsHelper systemNotificationsHelper) {
    instance.notificationHelper = systemNotificationsHelper;
  }
}
