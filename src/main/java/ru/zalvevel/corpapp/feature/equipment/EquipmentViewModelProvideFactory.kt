/*
 * Creates the view model for ViewModelProvider by passing the stored ids to
 * EquipmentViewModel.AssistedFactory, wrapped in MovementId and DepartmentId. Null ids are passed
 * through inside the wrappers.
 */
package ru.zalvevel.corpapp.feature.equipment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class EquipmentViewModelProvideFactory(
  private val factory: EquipmentViewModel.AssistedFactory,
  private val movementId: String?,
  private val departmentId: String?
) : ViewModelProvider.Factory {

  /**
   * modelClass is never checked and the result is cast to T without a check, so callers must ask
   * for the class that the assisted factory actually builds.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    factory.create(
      movementId = MovementId(movementId),
      departmentId = DepartmentId(departmentId)
    ) as T

}
