/*
 * ElectionPointViewModel_MembersInjector.injectMembers leaves the instance untouched. The view
 * model receives its dependencies from the constructor and the base-class setters that
 * ElectionPointViewModel_Factory.get calls.
 */
package ru.zalvevel.corpapp.feature.election.point;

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
public final class ElectionPointViewModel_MembersInjector implements MembersInjector<ElectionPointViewModel> {
  @Override
  public void injectMembers(ElectionPointViewModel instance) {
  }
}
