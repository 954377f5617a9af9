package ru.zalvevel.corpapp.feature.wh_shifts.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class WhShiftsRecordFragment_MembersInjector implements MembersInjector<WhShiftsRecordFragment> {
  /**
   * Writes the fragment field directly, so assistedFactory and currentDateWrapper must stay
   * non-private in the fragment.
   */
  public static void injectAssistedFactory(WhShiftsRecordFragment instance,
      WhShiftsRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectCurrentDateWrapper(WhShiftsRecordFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
