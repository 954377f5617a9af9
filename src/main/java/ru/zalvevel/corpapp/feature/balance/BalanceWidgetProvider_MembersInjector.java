/*
 * Writes the Analytics dependency into a BalanceWidgetProvider's field. injectMembers takes a
 * value from the provider and hands it to the static injectAnalytics, which assigns the field
 * directly, so the field must be reachable from this package.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceWidgetProvider_MembersInjector implements MembersInjector<BalanceWidgetProvider> {
  private final Provider<Analytics> analyticsProvider;

  public BalanceWidgetProvider_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BalanceWidgetProvider instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BalanceWidgetProvider instance, Analytics analytics) {
    // A plain assignment: calling this again replaces the earlier Analytics reference.
    instance.analytics = analytics;
  }
}
