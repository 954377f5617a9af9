/*
 * Sets the dateWrapper field of a CreateTaxiRecordFragment through the static injectDateWrapper,
 * which assigns it directly and so needs the field visible from this package; injectMembers leaves
 * the instance unchanged.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@DaggerGenerated
@QualifierMetadata
public final class CreateTaxiRecordFragment_MembersInjector implements MembersInjector<CreateTaxiRecordFragment> {
  @Override
  public void injectMembers(CreateTaxiRecordFragment instance) {
  }

  public static void injectDateWrapper(CreateTaxiRecordFragment instance,
      CurrentDateWrapper dateWrapper) {
    instance.dateWrapper = dateWrapper;
  }
}
