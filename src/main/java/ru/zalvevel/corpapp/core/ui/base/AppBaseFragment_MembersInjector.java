/*
 * Sets the single analytics field of an AppBaseFragment. injectMembers takes one value from the
 * stored provider and hands it to the static setter, which can also be called on its own.
 */
package ru.zalvevel.corpapp.core.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBaseFragment_MembersInjector implements MembersInjector<AppBaseFragment> {
  private Provider<Analytics> analyticsProvider;

  @Override
  public void injectMembers(AppBaseFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AppBaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
