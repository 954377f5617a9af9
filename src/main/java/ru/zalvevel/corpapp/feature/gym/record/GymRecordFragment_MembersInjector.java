/*
 * Assigns a ready-made GymRecordViewModel.AssistedFactory to the assistedFactory field of a
 * GymRecordFragment. The class keeps no state of its own and creates nothing.
 */
package ru.zalvevel.corpapp.feature.gym.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GymRecordFragment_MembersInjector implements MembersInjector<GymRecordFragment> {
  public static void injectAssistedFactory(GymRecordFragment instance,
      GymRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
