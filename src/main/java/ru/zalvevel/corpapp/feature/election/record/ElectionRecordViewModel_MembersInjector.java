/*
 * ElectionRecordViewModel_MembersInjector.injectMembers leaves the instance untouched. The view
 * model gets its dependencies through the constructor and the base-class setters called by
 * ElectionRecordViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.election.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectionRecordViewModel_MembersInjector implements MembersInjector<ElectionRecordViewModel> {
  @Override
  public void injectMembers(ElectionRecordViewModel instance) {
  }
}
