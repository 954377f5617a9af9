/*
 * Fulfils the MembersInjector contract for TaxiRecordViewModel; the base-class members are set by
 * TaxiRecordViewModel_Factory.createViewModel instead.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TaxiRecordViewModel_MembersInjector implements
        MembersInjector<TaxiRecordViewModel> {
  @Override
  public void injectMembers(TaxiRecordViewModel instance) {
    // No members of its own to inject.
  }
}
