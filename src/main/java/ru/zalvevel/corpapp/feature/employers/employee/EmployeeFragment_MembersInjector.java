package ru.zalvevel.corpapp.feature.employers.employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

/**
 * Sets the two fields EmployeeFragment gets by field injection. The static setters write straight
 * to the fields, so those fields must stay visible within this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class EmployeeFragment_MembersInjector implements MembersInjector<EmployeeFragment> {
  public static void injectAssistedFactory(EmployeeFragment instance,
      EmployeeViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectUserStorage(EmployeeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
