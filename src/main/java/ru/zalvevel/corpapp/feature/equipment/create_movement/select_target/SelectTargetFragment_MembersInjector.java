/*
 * Sets the view model factory on a SelectTargetFragment: injectMembers takes one
 * SelectTargetViewModel.AssistedFactory from the stored provider and writes it through
 * injectViewModelFactory.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectTargetFragment_MembersInjector
  implements MembersInjector<SelectTargetFragment>
{
  private final Provider<SelectTargetViewModel.AssistedFactory> viewModelFactoryProvider;

  public SelectTargetFragment_MembersInjector(Provider<SelectTargetViewModel.AssistedFactory> viewModelFactoryProvider)
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectTargetFragment instance)
  {
    // Calls get() once per injection, so each injected fragment receives whatever the provider
    // yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
  public static void injectViewModelFactory(SelectTargetFragment fragment, SelectTargetViewModel.AssistedFactory viewModelFactory)
  {
    // Plain field write with no check, so a null factory is stored as is.
    fragment.viewModelFactory = viewModelFactory;
  }
}
