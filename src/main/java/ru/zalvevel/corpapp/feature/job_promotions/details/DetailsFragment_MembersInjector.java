/*
 * Fills the assistedFactory field of DetailsFragment from one provider, and sets no other member.
 * A DetailsViewModel is built later, and only when that factory's create is called with an id.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsViewModel.AssistedFactory> assistedFactoryProvider;

  public DetailsFragment_MembersInjector(
      Provider<DetailsViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(DetailsFragment instance,
      DetailsViewModel.AssistedFactory assistedFactory) {
    // A direct field write from this same-package class, so the field cannot be private; a second
    // call replaces the earlier factory.
    instance.assistedFactory = assistedFactory;
  }
}
