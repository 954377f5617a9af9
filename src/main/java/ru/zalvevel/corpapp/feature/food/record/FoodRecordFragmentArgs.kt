/*
 * Rebuilds the navigation arguments of the food record screen, a single required record id, from a
 * Bundle.
 */
package ru.zalvevel.corpapp.feature.food.record

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FoodRecordFragmentArgs(
    val recordId: Long
) : NavArgs {
    companion object {
        @Suppress("RedundantVisibilityModifier")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FoodRecordFragmentArgs {
            // Sets the class loader before the bundle is read.
            bundle.classLoader = FoodRecordFragmentArgs::class.java.classLoader
            val __recordId : Long
            // There is no default id, so a bundle without "recordId" throws
            // IllegalArgumentException instead of falling back to 0.
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getLong("recordId")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return FoodRecordFragmentArgs(__recordId)
        }
    }
}
