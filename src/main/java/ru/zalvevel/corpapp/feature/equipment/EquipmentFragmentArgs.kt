/*
 * Holds the equipment screen's three optional navigation arguments and rebuilds them from a
 * Bundle.
 */
package ru.zalvevel.corpapp.feature.equipment

import android.os.Bundle
import androidx.navigation.NavArgs

data class EquipmentFragmentArgs(
    val departmentId: String?,
    val movementId: String?,
    val departmentName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EquipmentFragmentArgs {

            // Points the bundle at this class's class loader before any value is read.
            bundle.classLoader = EquipmentFragmentArgs::class.java.classLoader
            // A missing key gives null, and so does a key stored with a null value.
            return EquipmentFragmentArgs(
                departmentId = if (bundle.containsKey("departmentId")) bundle.getString("departmentId") else null,
                movementId = if (bundle.containsKey("movementId")) bundle.getString("movementId") else null,
                departmentName = if (bundle.containsKey("departmentName")) bundle.getString("departmentName") else null
            )
        }
    }
}
