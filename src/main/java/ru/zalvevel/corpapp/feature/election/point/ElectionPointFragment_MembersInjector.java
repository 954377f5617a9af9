/*
 * Provides field injection for ElectionPointFragment. injectMembers assigns nothing to the
 * instance, and the static injectViewModelFactory writes the assisted factory directly into the
 * fragment's viewModelFactory field.
 */
package ru.zalvevel.corpapp.feature.election.point;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElectionPointFragment_MembersInjector implements MembersInjector<ElectionPointFragment> {
  @Override
  public void injectMembers(ElectionPointFragment instance) {
  }

  public static void injectViewModelFactory(ElectionPointFragment instance,
      ElectionPointViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
