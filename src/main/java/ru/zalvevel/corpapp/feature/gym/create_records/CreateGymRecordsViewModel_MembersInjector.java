package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateGymRecordsViewModel_MembersInjector implements MembersInjector<CreateGymRecordsViewModel> {
  /**
   * Does nothing, because the base-class dependencies are set in
   * CreateGymRecordsViewModel_Factory.get instead.
   */
  @Override
  public void injectMembers(CreateGymRecordsViewModel instance) {
  }
}
