/*
 * Sets the two-factor receiver's four injected fields, one static method per field, each a plain
 * assignment with no null check.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.SystemNotificationsHelper;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class TwoFaBroadcastReceiver_MembersInjector implements MembersInjector<TwoFaBroadcastReceiver> {
  /**
   * Does nothing, so calling only this method leaves every field of the receiver unset; the static
   * methods do the work.
   */
  @Override
  public void injectMembers(TwoFaBroadcastReceiver instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectAnalytics(TwoFaBroadcastReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSystemNotificationsHelper(TwoFaBroadcastReceiver instance,
      SystemNotificationsHelper systemNotificationsHelper) {
    // The helper is stored in the field named notificationHelper, whose name differs from this
    // method's.
    instance.notificationHelper = systemNotificationsHelper;
  }

  public static void injectTwoFactorAuthApi(TwoFaBroadcastReceiver instance,
      TwoFactorAuthApi twoFactorAuthApi) {
    instance.twoFactorAuthApi = twoFactorAuthApi;
  }

  public static void injectCurrentDateWrapper(TwoFaBroadcastReceiver instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
