/*
 * Fulfils Dagger's MembersInjector contract for Create2NdflViewModel with nothing to do. Its
 * base-class fields are set in Create2NdflViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Create2NdflViewModel_MembersInjector implements MembersInjector<Create2NdflViewModel> {
  @Override
  public void injectMembers(Create2NdflViewModel instance) {
  }
}
