/*
 * Creates a SelectItemsViewModel from a parent CreateMovementViewModel by forwarding the parent to
 * SelectItemsViewModel_Factory.get, which supplies the rest of its dependencies.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel;

@DaggerGenerated
public final class SelectItemsViewModel_AssistedFactory_Impl implements SelectItemsViewModel.AssistedFactory {
  private SelectItemsViewModel_Factory factory;

  SelectItemsViewModel_AssistedFactory_Impl(SelectItemsViewModel_Factory delegateFactory) {
    this.factory = delegateFactory;
  }

  @Override
  public SelectItemsViewModel create(CreateMovementViewModel arg0) {
    // The parent is passed on unchanged and unchecked.
    return factory.get(arg0);
  }
}
