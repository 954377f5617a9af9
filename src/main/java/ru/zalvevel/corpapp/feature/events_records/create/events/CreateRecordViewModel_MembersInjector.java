/*
 * Dagger members injector for CreateRecordViewModel whose injectMembers returns without touching
 * the instance it is given.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateRecordViewModel_MembersInjector implements MembersInjector<CreateRecordViewModel> {
  @Override
  public void injectMembers(CreateRecordViewModel instance) {
  }
}
