/*
 * Builds AppInstaller objects for Dagger. The factory keeps a Context provider and an Analytics
 * provider, and each get() call takes one value from each and passes both to newInstance, which
 * calls the AppInstaller constructor.
 */
package ru.zalvevel.corpapp.feature.apps;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInstaller_Factory implements Factory<AppInstaller> {
  private Provider<Context> contextProvider;

  private Provider<Analytics> analyticsProvider;

  private AppInstaller_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AppInstaller_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppInstaller_Factory(contextProvider, analyticsProvider);
  }

  @Override
  public AppInstaller get() {
    // Both providers are asked again on every call, so the providers decide whether instances are
    // shared. A null provider given to create throws NullPointerException here.
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static AppInstaller newInstance(Context context, Analytics analytics) {
    return new AppInstaller(context, analytics);
  }
}
