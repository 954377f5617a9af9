/*
 * Field injector that writes one dependency, the view-model assisted factory, into the fragment's
 * package-visible factory field.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodRecordsSelectBuildingFragment_MembersInjector implements MembersInjector<FoodRecordsSelectBuildingFragment> {
  private final Provider<FoodRecordsSelectBuildingViewModel.AssistedFactory> assistedFactoryProvider;

  public FoodRecordsSelectBuildingFragment_MembersInjector(
      Provider<FoodRecordsSelectBuildingViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(FoodRecordsSelectBuildingFragment instance) {
    // The provider is read again on every call, so injecting the same fragment twice overwrites
    // the field with a newly provided value.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * Static and takes the factory directly, so a caller that already holds one needs no provider.
   */
  public static void injectAssistedFactory(FoodRecordsSelectBuildingFragment instance,
      FoodRecordsSelectBuildingViewModel.AssistedFactory assistedFactory) {
    instance.factory = assistedFactory;
  }
}
