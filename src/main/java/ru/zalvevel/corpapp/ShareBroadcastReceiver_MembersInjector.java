package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareBroadcastReceiver_MembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  /**
   * The parameter is a SystemNotificationsHelper, but the field it sets is named
   * notificationHelper.
   */
  public static void injectSystemNotificationsHelper(ShareBroadcastReceiver instance,
      SystemNotificationsHelper systemNotificationsHelper) {
    instance.notificationHelper = systemNotificationsHelper;
  }
}
