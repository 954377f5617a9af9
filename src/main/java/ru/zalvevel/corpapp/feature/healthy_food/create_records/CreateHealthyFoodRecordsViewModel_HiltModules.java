/*
 * Groups two modules keyed to CreateHealthyFoodRecordsViewModel. KeyModule lives in
 * ActivityRetainedComponent and supplies a constant, while BindsModule lives in ViewModelComponent
 * and declares nothing.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CreateHealthyFoodRecordsViewModel.class)
public final class CreateHealthyFoodRecordsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, the same value on every call.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares no bindings, so installing it adds nothing to ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
