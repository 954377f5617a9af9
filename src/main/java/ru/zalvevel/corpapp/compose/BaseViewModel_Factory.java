/*
 * Supplies BaseViewModel instances to Dagger. get delegates to the static newInstance, which calls
 * the no-argument constructor, so each call returns a new object.
 */
package ru.zalvevel.corpapp.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();
  }
}
