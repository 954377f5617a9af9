/*
 * Member injector for ElsaLorViewModel that does nothing; the parent comes through the constructor
 * and the base-class fields through ElsaLorViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.election.map;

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
public final class ElsaLorViewModel_MembersInjector implements MembersInjector<ElsaLorViewModel> {
  @Override
  public void injectMembers(ElsaLorViewModel instance) {
  }
}
