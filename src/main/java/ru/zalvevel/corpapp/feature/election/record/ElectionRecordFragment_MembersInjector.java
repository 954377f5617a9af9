/*
 * Provides field injection for ElectionRecordFragment. injectMembers assigns nothing, and the
 * static injectViewModelFactory stores the assisted factory in the fragment's viewModelFactory
 * field.
 */
package ru.zalvevel.corpapp.feature.election.record;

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
public final class ElectionRecordFragment_MembersInjector implements MembersInjector<ElectionRecordFragment> {
  @Override
  public void injectMembers(ElectionRecordFragment instance) {
  }

  public static void injectViewModelFactory(ElectionRecordFragment instance, ElectionRecordViewModel.AssistedFactory viewModelFactory) {
    // Plain field write; passing null leaves the fragment with a null factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
