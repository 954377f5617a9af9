/*
 * Implements EmployersViewModel.AssistedFactory by forwarding each create(groupId) call to
 * EmployersViewModel_Factory.get. That method combines the caller's group id with the injected
 * dependencies.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersViewModel_AssistedFactory_Impl implements EmployersViewModel.AssistedFactory {
  private final EmployersViewModel_Factory factory;

  // The constructor is package-private, so only code in this package can wrap a factory this way.
  EmployersViewModel_AssistedFactory_Impl(EmployersViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public EmployersViewModel create(String groupId) {
    return factory.get(groupId);
  }
}
