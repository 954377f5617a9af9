/*
 * Implements ElectionPointViewModel.AssistedFactory by forwarding to
 * ElectionPointViewModel_Factory.get. The caller supplies employeeId and electionViewModel
 * unchanged, and the wrapped factory's providers supply every other dependency.
 */
package ru.zalvevel.corpapp.feature.election.point;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.election.ElectionViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectionPointViewModel_AssistedFactory_Impl implements ElectionPointViewModel.AssistedFactory {
  private ElectionPointViewModel_Factory factory;

  ElectionPointViewModel_AssistedFactory_Impl(ElectionPointViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ElectionPointViewModel create(String employeeId, ElectionViewModel electionViewModel) {
    return factory.get(employeeId, electionViewModel);
  }
}
