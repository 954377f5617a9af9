/*
 * Supplies HomeViewModel instances to Dagger. get delegates to the static newInstance, which calls
 * the no-argument constructor, so each call returns a new object.
 */
package ru.zalvevel.corpapp.compose.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();
  }
}
