/*
 * Fills EmployersFragment's injected field for Dagger. injectMembers reads one
 * EmployersViewModel.AssistedFactory from the provider and writes it into the fragment through the
 * static helper.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersFragment_MembersInjector implements MembersInjector<EmployersFragment> {
  private final Provider<EmployersViewModel.AssistedFactory> viewModelFactoryProvider;

  public EmployersFragment_MembersInjector(Provider<EmployersViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EmployersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the assistedFactory field directly, so that field must be reachable from this package.
  // The factory's create method takes a group id, which the caller of create supplies.
  public static void injectViewModelFactory(EmployersFragment instance, EmployersViewModel.AssistedFactory viewModelFactory) {
    instance.assistedFactory = viewModelFactory;
  }
}
