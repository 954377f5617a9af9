/*
 * Fills the assistedFactory field of ListFragment from one provider, and sets no other member. A
 * ListViewModel is built later, and only when that factory's create is called with a company id.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListViewModel.AssistedFactory> assistedFactoryProvider;

  public ListFragment_MembersInjector(
      Provider<ListViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(ListFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }
  public static void injectAssistedFactory(ListFragment instance,
      ListViewModel.AssistedFactory assistedFactory) {
    // A direct field write from this same-package class, so the field cannot be private; a second
    // call replaces the earlier factory.
    instance.assistedFactory = assistedFactory;
  }
}
