/*
 * Creates a HuaweiServicesChecker from a Context. get resolves the held Context provider and
 * passes the result to the constructor. The static newInstance does the same for a Context the
 * caller already has. Each get builds a new checker.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HuaweiServicesChecker_Factory implements Factory<HuaweiServicesChecker> {
  private final Provider<Context> contextProvider;

  public HuaweiServicesChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HuaweiServicesChecker get() {
    return newInstance(contextProvider.get());
  }

  public static HuaweiServicesChecker newInstance(Context context) {
    return new HuaweiServicesChecker(context);
  }
}
