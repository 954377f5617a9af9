/*
 * Fills the currentDateWrapper field of a CreateHealthyFoodRecordsFragment. injectMembers fetches
 * a wrapper from the stored provider and delegates to the static injectCurrentDateWrapper, which
 * other code can call directly with a wrapper it already holds.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@DaggerGenerated
@QualifierMetadata
public final class CreateHealthyFoodRecordsFragment_MembersInjector implements MembersInjector<CreateHealthyFoodRecordsFragment> {
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public CreateHealthyFoodRecordsFragment_MembersInjector(
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public void injectMembers(CreateHealthyFoodRecordsFragment instance) {
    // Queries the provider on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }
  /**
   * Plain field assignment with no check, so a null argument leaves the field null.
   */
  public static void injectCurrentDateWrapper(CreateHealthyFoodRecordsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
