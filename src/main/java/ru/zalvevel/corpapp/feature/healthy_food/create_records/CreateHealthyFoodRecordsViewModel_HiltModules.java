package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CreateHealthyFoodRecordsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns the constant true. No input can change the value.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }
}
