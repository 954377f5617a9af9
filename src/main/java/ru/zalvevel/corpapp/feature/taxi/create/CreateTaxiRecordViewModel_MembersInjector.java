/*
 * Members injector for CreateTaxiRecordViewModel whose injectMembers leaves the given instance
 * unchanged; CreateTaxiRecordViewModel_Factory sets the base fields instead.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateTaxiRecordViewModel_MembersInjector implements MembersInjector<CreateTaxiRecordViewModel> {
  @Override
  public void injectMembers(CreateTaxiRecordViewModel instance) {
  }
}
