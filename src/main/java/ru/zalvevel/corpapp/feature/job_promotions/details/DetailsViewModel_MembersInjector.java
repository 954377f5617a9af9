/*
 * Injects nothing into DetailsViewModel; DetailsViewModel_Factory.get sets its base-class members
 * through AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModel_MembersInjector implements MembersInjector<DetailsViewModel> {
  @Override
  public void injectMembers(DetailsViewModel instance) {
  }
}
