/*
 * Supplies a members injector for GymRecordViewModel whose injectMembers leaves the instance
 * unchanged. GymRecordViewModel_Factory.get assigns the base fields instead.
 */
package ru.zalvevel.corpapp.feature.gym.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GymRecordViewModel_MembersInjector implements MembersInjector<GymRecordViewModel> {
  @Override
  public void injectMembers(GymRecordViewModel instance) {
  }
}
