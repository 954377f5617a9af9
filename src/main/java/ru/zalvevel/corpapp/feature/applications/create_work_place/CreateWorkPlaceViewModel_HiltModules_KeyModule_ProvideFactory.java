/*
 * Factory<Boolean> that delegates to KeyModule.provide(), so get() always returns true, boxed into
 * Boolean. InstanceHolder keeps a single instance that is created when that nested class first
 * loads.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWorkPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return CreateWorkPlaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateWorkPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWorkPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
