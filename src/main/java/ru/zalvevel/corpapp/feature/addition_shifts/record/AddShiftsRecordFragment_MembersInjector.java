/*
 * Sets the fragment's assistedFactory field. The constructor keeps one
 * AddShiftsRecordViewModel.AssistedFactory, and injectMembers passes it to the static
 * injectAssistedFactory, which writes it straight into the instance.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddShiftsRecordFragment_MembersInjector
    implements MembersInjector<AddShiftsRecordFragment> {
  private final AddShiftsRecordViewModel.AssistedFactory assistedFactory;

  public AddShiftsRecordFragment_MembersInjector(
      AddShiftsRecordViewModel.AssistedFactory assistedFactory) {
    this.assistedFactory = assistedFactory;
  }

  @Override
  public void injectMembers(AddShiftsRecordFragment instance) {
    injectAssistedFactory(instance, assistedFactory);
  }

  public static void injectAssistedFactory(AddShiftsRecordFragment instance,
      AddShiftsRecordViewModel.AssistedFactory assistedFactory) {
    // Writes the field directly, so assistedFactory in AddShiftsRecordFragment must stay visible
    // to this package.
    instance.assistedFactory = assistedFactory;
  }
}
