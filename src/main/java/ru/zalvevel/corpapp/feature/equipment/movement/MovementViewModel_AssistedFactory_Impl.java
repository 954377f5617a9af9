/*
 * Implements MovementViewModel.AssistedFactory by forwarding screenKey and forWearables unchanged
 * to MovementViewModel_Factory.createViewModel. Its constructor is public, so code outside this
 * package may build it.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MovementViewModel_AssistedFactory_Impl
  implements MovementViewModel.AssistedFactory
{
  private MovementViewModel_Factory factory;
  
  public MovementViewModel_AssistedFactory_Impl(MovementViewModel_Factory factory)
  {
    this.factory = factory;
  }
  
  @Override
  public MovementViewModel create(String screenKey, boolean forWearables)
  {
    MovementViewModel viewModel = factory.createViewModel(screenKey, forWearables);
    return viewModel;
  }
}
