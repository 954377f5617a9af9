/*
 * MembersInjector for EducationCatalogViewModel whose injectMembers sets nothing; base fields are
 * assigned in EducationCatalogViewModel_Factory.create.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EducationCatalogViewModel_MembersInjector implements MembersInjector<EducationCatalogViewModel> {
  @Override
  public void injectMembers(EducationCatalogViewModel instance) {
  }
}
