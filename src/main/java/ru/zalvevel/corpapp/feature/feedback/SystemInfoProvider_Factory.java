/*
 * Creates SystemInfoProvider instances that need no dependencies. get forwards to the static
 * newInstance, which calls the no-argument constructor, so each call yields a new object.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SystemInfoProvider_Factory implements Factory<SystemInfoProvider> {
  @Override
  public SystemInfoProvider get() {
    return newInstance();
  }

  public static SystemInfoProvider newInstance() {
    return new SystemInfoProvider();
  }

  // A single shared factory, created when InstanceHolder is first accessed.
  private static final class InstanceHolder {
    private static final SystemInfoProvider_Factory INSTANCE = new SystemInfoProvider_Factory();
  }
}
