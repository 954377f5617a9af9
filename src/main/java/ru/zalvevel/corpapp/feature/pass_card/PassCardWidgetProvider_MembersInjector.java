/*
 * Fills PassCardWidgetProvider's analytics and profileDao fields from two providers. injectMembers
 * requests one value from each provider per call and writes them through the static setters,
 * analytics first, then profileDao.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;

@QualifierMetadata
@DaggerGenerated
public final class PassCardWidgetProvider_MembersInjector implements MembersInjector<PassCardWidgetProvider> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public PassCardWidgetProvider_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ProfileDao> profileDaoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public void injectMembers(PassCardWidgetProvider instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectProfileDao(instance, profileDaoProvider.get());
  }

  /**
   * Writes the field directly, so analytics must be visible to this package. The static form lets
   * a caller set this one field without an injector instance.
   */
  public static void injectAnalytics(PassCardWidgetProvider instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like injectAnalytics, this needs profileDao to be visible to this package.
   */
  public static void injectProfileDao(PassCardWidgetProvider instance, ProfileDao profileDao) {
    instance.profileDao = profileDao;
  }
}
