/*
 * Builds navigation requests for actions that leave the extra fragment. Each private class pairs a
 * fixed action id with its arguments and packs them into a fresh Bundle on every read of
 * arguments, so changing a returned Bundle does not alter the object. equals and hashCode compare
 * all arguments, so two requests with the same values are interchangeable. Outside code cannot
 * call the constructor and gets requests only from the companion factory, typed as NavDirections.
 */
package ru.zalvevel.corpapp.feature.extra

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

// Navigation directions from the extra fragment
@StabilityInferred(parameters = 0)
class ExtraFragmentDirections private constructor() {
  /**
   * Carries two required ids and an optional subtitle for the education catalog action.
   */
  private class ActionExtraFragmentToEducationCatalogFragment(
    public val groupId: Int,
    public val curriculumId: Int,
    public val subtitle: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_extra_fragment_to_education_catalog_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A null subtitle is still stored, as the key "subtitle" with a null value.
        val result = Bundle()
        result.putInt("groupId", this@ActionExtraFragmentToEducationCatalogFragment.groupId)
        result.putInt("curriculumId",
            this@ActionExtraFragmentToEducationCatalogFragment.curriculumId)
        result.putString("subtitle", this@ActionExtraFragmentToEducationCatalogFragment.subtitle)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionExtraFragmentToEducationCatalogFragment) {
        return false
      }

      other as ActionExtraFragmentToEducationCatalogFragment

      if (groupId != other.groupId) return false
      if (curriculumId != other.curriculumId) return false
      if (subtitle != other.subtitle) return false

      return true
    }

    public override fun hashCode(): Int {
      // Standard 31-multiplier mix with null counting as 0: groupId 2, curriculumId 3 and no
      // subtitle give 31*2+3 = 65, then 31*65 = 2015.
      var result = groupId
      result = 31 * result + curriculumId
      result = 31 * result + (subtitle?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      // Lists the argument values in declaration order; a null subtitle prints as "null".
      return "ActionExtraFragmentToEducationCatalogFragment(groupId=${this.groupId}, curriculumId=${this.curriculumId}, subtitle=${this.subtitle})"
    }
  }

  /**
   * All three equipment arguments are nullable strings and are passed on as given.
   */
  private class ActionExtraFragmentToEquipmentFragment(
    public val departmentId: String?,
    public val movementId: String?,
    public val departmentName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_extra_fragment_to_equipmentFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("departmentId", this@ActionExtraFragmentToEquipmentFragment.departmentId)
        result.putString("movementId", this@ActionExtraFragmentToEquipmentFragment.movementId)
        result.putString("departmentName",
            this@ActionExtraFragmentToEquipmentFragment.departmentName)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionExtraFragmentToEquipmentFragment) return false

      other as ActionExtraFragmentToEquipmentFragment

      if (departmentId != other.departmentId) return false
      if (movementId != other.movementId) return false
      if (departmentName != other.departmentName) return false

      return true
    }

    public override fun hashCode(): Int {
      // With only movementId set, the result is 31 times that string's hash, because the null
      // departmentId starts the result at 0 and the null departmentName adds 0.
      var result = departmentId?.hashCode() ?: 0
      result = 31 * result + (movementId?.hashCode() ?: 0)
      result = 31 * result + (departmentName?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionExtraFragmentToEquipmentFragment(departmentId=${this.departmentId}, movementId=${this.movementId}, departmentName=${this.departmentName})"
    }
  }

  /**
   * Carries the date as an optional string, not parsed or checked here.
   */
  private class ActionExtraFragmentToDorlaRenListFragment(
    public val date: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_extra_fragment_to_dorlaRenListFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("date", this@ActionExtraFragmentToDorlaRenListFragment.date)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionExtraFragmentToDorlaRenListFragment)
          {
        return false
      }

      other as ActionExtraFragmentToDorlaRenListFragment

      if (date != other.date) return false

      return true
    }

    /**
     * Agrees with equals, which compares only the date: equal dates give equal hashes, and a null
     * date hashes to 0.
     */
    public override fun hashCode(): Int = date?.hashCode() ?: 0

    public override fun toString(): String {
      return "ActionExtraFragmentToDorlaRenListFragment(date=${this.date})"
    }
  }

  public companion object {
    /**
     * Every parameter defaults to null, so toEquipmentFragment() gives a request whose Bundle
     * holds all three keys with null values.
     */
    public fun toEquipmentFragment(
      departmentId: String? = null,
      movementId: String? = null,
      departmentName: String? = null
    ): NavDirections = ActionExtraFragmentToEquipmentFragment(departmentId, movementId,
        departmentName)
  }
}
