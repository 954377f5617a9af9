/*
 * Rebuilds the target selection screen's navigation arguments from a Bundle, reading the optional
 * department id stored under the "departmentId" key.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SelectTargetFragmentArgs(
    public val departmentId: String?
) : NavArgs {

    public companion object {
        @JvmStatic

        public fun fromBundle(bundle: Bundle): SelectTargetFragmentArgs {
            bundle.setClassLoader(SelectTargetFragmentArgs::class.java.classLoader)
            val __departmentId : String?
            if (bundle.containsKey("departmentId")) {
                __departmentId = bundle.getString("departmentId")
            } else {
                __departmentId = null
            }
            return SelectTargetFragmentArgs(__departmentId)
        }
    }
}
