/*
 * Meets Dagger's MembersInjector contract for EmployersViewModel with an injectMembers that does
 * nothing. The model's dependencies arrive through EmployersViewModel_Factory.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersViewModel_MembersInjector implements MembersInjector<EmployersViewModel> {
  @Override
  public void injectMembers(EmployersViewModel instance) {
  }
}
