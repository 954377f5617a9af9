/*
 * Groups two Hilt modules tied to CreateFoodRecordsViewModel. KeyModule, installed in the
 * activity-retained component, answers true from provide. BindsModule, installed in the singleton
 * component, declares no bindings.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateFoodRecordsViewModel.class
)
public final class CreateFoodRecordsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }
}
