/*
 * Implements the view model's assisted factory by forwarding the caller's MovementId and
 * DepartmentId to EquipmentViewModel_Factory, which adds the injected dependencies.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EquipmentViewModel_AssistedFactory_Impl implements EquipmentViewModel.AssistedFactory {
  private final EquipmentViewModel_Factory delegateFactory;

  EquipmentViewModel_AssistedFactory_Impl(EquipmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EquipmentViewModel create(MovementId movementId, DepartmentId departmentId) {
    return delegateFactory.get(movementId, departmentId);
  }
}
