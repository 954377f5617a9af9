/*
 * Sets the single injected field of SelectEmployeeFragment, assistedFactory, taking a value from
 * the stored provider each time injectMembers runs.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectEmployeeFragment_MembersInjector implements MembersInjector<SelectEmployeeFragment> {
  @Override
  public void injectMembers(SelectEmployeeFragment instance) {
    // The provider is queried on every call, so each injection receives whatever instance that
    // binding yields at that moment.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * Writes the field directly, so assistedFactory must be visible from this package.
   */
  public static void injectAssistedFactory(SelectEmployeeFragment instance,
      SelectEmployeeViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  private final Provider<SelectEmployeeViewModel.AssistedFactory> assistedFactoryProvider;

  public SelectEmployeeFragment_MembersInjector(
      Provider<SelectEmployeeViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }
}
