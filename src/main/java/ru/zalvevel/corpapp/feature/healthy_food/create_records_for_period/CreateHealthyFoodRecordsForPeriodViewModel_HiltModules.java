/*
 * Holds two module classes for CreateHealthyFoodRecordsForPeriodViewModel: BindsModule declares
 * nothing, and KeyModule's isEnabled always reports true.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CreateHealthyFoodRecordsForPeriodViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {}

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
