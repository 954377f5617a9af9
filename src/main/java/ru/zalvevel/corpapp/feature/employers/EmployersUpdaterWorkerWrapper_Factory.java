/*
 * Gives Dagger EmployersUpdaterWorkerWrapper instances, each built by newInstance from the Context
 * that contextProvider returns when get() is called.
 */
package ru.zalvevel.corpapp.feature.employers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersUpdaterWorkerWrapper_Factory implements Factory<EmployersUpdaterWorkerWrapper> {
  private final javax.inject.Provider<Context> contextProvider;

  public EmployersUpdaterWorkerWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployersUpdaterWorkerWrapper get() {
    return newInstance(contextProvider.get());
  }

  // The static form takes the Context directly, for callers that already hold one. The Context is
  // passed through to the wrapper's constructor with no check here.
  public static EmployersUpdaterWorkerWrapper newInstance(Context context) {
    return new EmployersUpdaterWorkerWrapper(context);
  }
}
