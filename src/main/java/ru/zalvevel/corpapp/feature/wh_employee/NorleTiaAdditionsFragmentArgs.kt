/*
 * Navigation arguments for the additions screen, built from a Bundle by fromBundle.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.os.Bundle

import androidx.navigation.NavArgs

data class NorleTiaAdditionsFragmentArgs(
    val screenType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorleTiaAdditionsFragmentArgs {
            bundle.classLoader = NorleTiaAdditionsFragmentArgs::class.java.classLoader
            val screenType : Int
            // screenType has no default, so a bundle without the key throws
            // IllegalArgumentException instead of yielding 0.
            if (bundle.containsKey("screenType")) {
                screenType = bundle.getInt("screenType")
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return NorleTiaAdditionsFragmentArgs(screenType)
        }
    }
}
