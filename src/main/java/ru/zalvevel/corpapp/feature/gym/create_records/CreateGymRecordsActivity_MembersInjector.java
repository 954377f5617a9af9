/*
 * Fills the viewModelFactory field of CreateGymRecordsActivity: injectMembers pulls one factory
 * from the provider and passes it to the static injectViewModelFactory, which assigns the field
 * directly, so that field must stay non-private and visible in this package.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateGymRecordsActivity_MembersInjector implements MembersInjector<CreateGymRecordsActivity> {
  private final Provider<CreateGymRecordsViewModel.AssistedFactory> viewModelFactoryProvider;

  public CreateGymRecordsActivity_MembersInjector(
      Provider<CreateGymRecordsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CreateGymRecordsActivity instance) {
    // The provider is asked once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateGymRecordsActivity instance,
      CreateGymRecordsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
