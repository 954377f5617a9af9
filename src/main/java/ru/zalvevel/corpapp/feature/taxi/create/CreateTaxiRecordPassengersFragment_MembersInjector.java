/*
 * Sets the employeesStorage field of a CreateTaxiRecordPassengersFragment through the static
 * injectEmployeesStorage. That method assigns the field directly, so the field must be visible
 * from this package. injectMembers itself leaves the instance unchanged.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;

@DaggerGenerated
@QualifierMetadata
public final class CreateTaxiRecordPassengersFragment_MembersInjector implements MembersInjector<CreateTaxiRecordPassengersFragment> {
  @Override
  public void injectMembers(CreateTaxiRecordPassengersFragment instance) {
  }

  public static void injectEmployeesStorage(CreateTaxiRecordPassengersFragment instance,
      EmployeesStorage employeesStorage) {
    instance.employeesStorage = employeesStorage;
  }
}
