/*
 * Fills the details fragment's assistedFactory field with a factory that builds the details view
 * model from an application code.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationDetailsFragment_MembersInjector implements MembersInjector<ApplicationDetailsFragment> {
  private final Provider<ApplicationDetailsViewModel.AssistedFactory> factoryProvider;

  public ApplicationDetailsFragment_MembersInjector(
      Provider<ApplicationDetailsViewModel.AssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ApplicationDetailsFragment instance) {
    // Reads the provider each time injection runs and hands the result to the static setter below.
    injectAssistedFactory(instance, factoryProvider.get());
  }

  public static void injectAssistedFactory(ApplicationDetailsFragment instance,
      ApplicationDetailsViewModel.AssistedFactory assistedFactory) {
    // Writes the field directly, so it cannot be private, and no null check is made on the value.
    instance.assistedFactory = assistedFactory;
  }
}
