/*
 * Groups the two Hilt modules installed in ViewModelComponent for CreateTaxiRecordViewModel.
 * BindsModule declares no bindings, and KeyModule.provide returns true on every call.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateTaxiRecordViewModel.class
)
public final class CreateTaxiRecordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
