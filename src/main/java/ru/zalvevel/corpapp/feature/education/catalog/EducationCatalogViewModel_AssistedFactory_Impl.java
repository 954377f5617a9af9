/*
 * Implements EducationCatalogViewModel.AssistedFactory by forwarding each create call, with its
 * GroupId and CurriculumId unchanged, to the held EducationCatalogViewModel_Factory, which builds
 * and injects the view model.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EducationCatalogViewModel_AssistedFactory_Impl implements EducationCatalogViewModel.AssistedFactory {
  private EducationCatalogViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can wrap a factory this way.
   */
  EducationCatalogViewModel_AssistedFactory_Impl(EducationCatalogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EducationCatalogViewModel create(EducationCatalogViewModel.GroupId groupId,
      EducationCatalogViewModel.CurriculumId curriculumId) {
    return delegateFactory.create(groupId, curriculumId);
  }
}
