/*
 * Fills the two injected fields of an EmployeeFragment. injectMembers takes one value from each
 * provider and writes it straight into the fragment's fields, the view-model assisted factory
 * first and the user storage second.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeFragment_MembersInjector implements MembersInjector<EmployeeFragment> {
  private final Provider<EmployeeViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public EmployeeFragment_MembersInjector(
      Provider<EmployeeViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(EmployeeFragment instance) {
    // The providers are asked again on every call, so whether repeated injections share objects
    // depends on how those providers are scoped.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectAssistedFactory(EmployeeFragment instance,
      EmployeeViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectUserStorage(EmployeeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
