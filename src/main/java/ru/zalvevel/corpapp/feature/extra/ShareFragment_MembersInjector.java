/*
 * Sets the Analytics field of a ShareFragment. injectMembers reads one value from the provider
 * field and hands it to the static setter, which assigns the fragment's field directly.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@DaggerGenerated
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  @Override
  public void injectMembers(ShareFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  private Provider<Analytics> analyticsProvider;

  public static void injectAnalytics(ShareFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
