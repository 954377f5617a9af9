/*
 * Creates Analytics objects for Dagger: get() pulls a Context from its provider on each call and
 * passes it to newInstance(), which calls the Analytics constructor and returns the new object.
 */
package ru.zalvevel.corpapp.core.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class Analytics_Factory implements Factory<Analytics> {
  private Provider<Context> contextProvider;

  @Override
  public Analytics get() {
    return newInstance(contextProvider.get());
  }

  public static Analytics newInstance(Context context) {
    return new Analytics(context);
  }
}
