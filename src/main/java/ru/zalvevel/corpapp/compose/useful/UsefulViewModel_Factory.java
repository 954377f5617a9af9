/*
 * Builds UsefulViewModel objects for Dagger; the instance get() and the static newInstance() both
 * end in a plain no-argument constructor call, so each request yields a new object.
 */
package ru.zalvevel.corpapp.compose.useful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsefulViewModel_Factory implements Factory<UsefulViewModel> {
  @Override
  public UsefulViewModel get() {
    return newInstance();
  }

  public static UsefulViewModel newInstance() {
    return new UsefulViewModel();
  }

  private static final class InstanceHolder {
    private static final UsefulViewModel_Factory INSTANCE = new UsefulViewModel_Factory();
  }
}
