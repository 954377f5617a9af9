/*
 * Field-injection helper for CatalogFragment: injectAssistedFactory stores the given
 * EducationCatalogViewModel.AssistedFactory directly in the fragment's assistedFactory field.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  @Override
  public void injectMembers(CatalogFragment instance) {
  }

  public static void injectAssistedFactory(CatalogFragment instance,
      EducationCatalogViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
