/*
 * Holds the three navigation arguments of the movement screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the first one
 * that is absent, so a caller must put all three keys before navigating.
 */
package ru.zalvevel.corpapp.feature.equipment.movement

import android.os.Bundle
import androidx.navigation.NavArgs

data class MovementFragmentArgs(
    val movementId: String,
    val isLeader: Boolean,
    val isRoot: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovementFragmentArgs {
            // Set before any read so that values in the bundle are unparceled with this class's
            // loader rather than whatever loader the bundle carried.
            bundle.classLoader = MovementFragmentArgs::class.java.classLoader
            val __movementId : String?
            if (bundle.containsKey("movementId")) {
                __movementId = bundle.getString("movementId")
                // A present key holding null is rejected too, because the property is a non-null
                // String.
                if (__movementId == null) {
                    throw IllegalArgumentException("Argument \"movementId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"movementId\" is missing and does not have an android:defaultValue")
            }
            val __isLeader : Boolean 
            if (bundle.containsKey("isLeader")) {
                // getBoolean is only reached when the key exists, so its false fallback never
                // stands in for a missing argument.
                __isLeader = bundle.getBoolean("isLeader")

            } else {
                throw IllegalArgumentException("Required argument \"isLeader\" is missing and does not have an android:defaultValue")
            }
            val __isRoot : Boolean 
            if (bundle.containsKey("isRoot")) {
                __isRoot = bundle.getBoolean("isRoot")

            } else {
                throw IllegalArgumentException("Required argument \"isRoot\" is missing and does not have an android:defaultValue")
            }
            return MovementFragmentArgs(__movementId, __isLeader, __isRoot)
        }
    }
}
