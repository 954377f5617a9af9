/*
 * Implements SelectTargetViewModel.AssistedFactory by passing screenKey and the parent
 * CreateMovementViewModel unchanged to SelectTargetViewModel_Factory.createViewModel, which
 * supplies every other dependency.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel;

@DaggerGenerated
public final class SelectTargetViewModel_AssistedFactory_Impl
  implements SelectTargetViewModel.AssistedFactory
{
  private SelectTargetViewModel_Factory factory;
  
  /**
   * Package-private, so only code in this package can create the implementation.
   */
  SelectTargetViewModel_AssistedFactory_Impl(SelectTargetViewModel_Factory factory)
  {
    this.factory = factory;
  }
  
  @Override
  public SelectTargetViewModel create(String screenKey, CreateMovementViewModel parentViewModel)
  {
    SelectTargetViewModel viewModel = factory.createViewModel(screenKey, parentViewModel);
    return viewModel;
  }
}
