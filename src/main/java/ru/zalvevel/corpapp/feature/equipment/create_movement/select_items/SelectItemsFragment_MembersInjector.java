/*
 * Sets the assisted factory of a SelectItemsFragment: create builds an injector around a provider,
 * and injectMembers takes one factory from it per call and passes it to the static
 * injectAssistedFactory, which assigns the fragment's field.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectItemsFragment_MembersInjector implements MembersInjector<SelectItemsFragment> {
  private Provider<SelectItemsViewModel.AssistedFactory> assistedFactoryProvider;

  public SelectItemsFragment_MembersInjector(
      Provider<SelectItemsViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<SelectItemsFragment> create(
      Provider<SelectItemsViewModel.AssistedFactory> assistedFactoryProvider) {
    return new SelectItemsFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(SelectItemsFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces its
    // factory with whatever the provider returns the second time.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(SelectItemsFragment instance,
      SelectItemsViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
