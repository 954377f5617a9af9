/*
 * Implements ElectionRecordViewModel.AssistedFactory by passing the caller's electionId unchanged
 * to ElectionRecordViewModel_Factory.get. The wrapped factory's providers supply every other
 * dependency.
 */
package ru.zalvevel.corpapp.feature.election.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectionRecordViewModel_AssistedFactory_Impl implements ElectionRecordViewModel.AssistedFactory {
  private ElectionRecordViewModel_Factory factory;

  ElectionRecordViewModel_AssistedFactory_Impl(ElectionRecordViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ElectionRecordViewModel create(String electionId) {
    return factory.get(electionId);
  }
}
