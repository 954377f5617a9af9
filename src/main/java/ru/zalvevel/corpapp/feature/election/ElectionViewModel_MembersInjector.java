/*
 * Member injector for ElectionViewModel whose injectMembers does nothing; all of the view model's
 * dependencies arrive through its constructor and the base-class assignments in
 * ElectionViewModel_Factory.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.lifecycle.HiltViewModel")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectionViewModel_MembersInjector implements MembersInjector<ElectionViewModel> {
  @Override
  public void injectMembers(ElectionViewModel instance) {
  }
}
