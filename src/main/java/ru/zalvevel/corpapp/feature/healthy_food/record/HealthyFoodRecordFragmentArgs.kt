/*
 * Reads the required record id from a navigation argument Bundle into a data class, and throws
 * IllegalArgumentException when the "recordId" key is absent.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthyFoodRecordFragmentArgs(
    val recordId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthyFoodRecordFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = HealthyFoodRecordFragmentArgs::class.java.classLoader
            val recordId = if (bundle.containsKey("recordId")) {
                bundle.getLong("recordId")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return HealthyFoodRecordFragmentArgs(recordId)
        }
    }
}
