/*
 * Sets the currentDateWrapper field on a CreateHealthyFoodRecordsForPeriodFragment. injectMembers
 * pulls one value from the stored provider per call and routes it through the static
 * injectCurrentDateWrapper, which can also be used alone to assign a given value.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@DaggerGenerated
@QualifierMetadata
public final class CreateHealthyFoodRecordsForPeriodFragment_MembersInjector implements MembersInjector<CreateHealthyFoodRecordsForPeriodFragment> {
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public CreateHealthyFoodRecordsForPeriodFragment_MembersInjector(
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public void injectMembers(CreateHealthyFoodRecordsForPeriodFragment instance) {
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }

  public static void injectCurrentDateWrapper(CreateHealthyFoodRecordsForPeriodFragment factory,
      CurrentDateWrapper currentDateWrapper) {
    // A plain field write, so the field must be reachable from this package; a second call
    // overwrites the first value.
    factory.currentDateWrapper = currentDateWrapper;
  }
}
